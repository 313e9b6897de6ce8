/*
 * Collects vendor IDs in a 0-based BitSet and encodes them either as a bit field or as a list of
 * single IDs and ranges. Callers add vendors, optionally set default consent, then call build or
 * buildRanges; only buildRanges writes the default consent bit. With the public constructor, range
 * encoding stops once it is no shorter than the bit field, and the bit field is then used.
 */
package io.privonor.wave;

import java.util.BitSet;
import java.util.Iterator;

/**
 * Builds the section of a consent string that specifies a set of vendors. A vendor ID must be
 * an integer >= 1.
 */
class VendorIdSetBuilder {

  /**
   * Bit i stands for vendor i + 1.
   */
  private final BitSet vendorIds;
  /**
   * Only grows: encode raises it to the BitSet length and keeps it across calls.
   */
  private int maxVendorId;
  private boolean defaultConsent;
  /**
   * When true, the range form is always written and the loop never stops early.
   */
  private boolean rangeAllowed;
  private boolean writeMaxVendorId;
  private boolean forceRangeFlag;

  public VendorIdSetBuilder() {
    // Starts empty with max 0 and default consent false. Range encoding is not forced, and the max
    // vendor ID and range flag are both written.
    this(new BitSet(), 0, false, false, true, true);
  }

  public VendorIdSetBuilder addVendor(int vendorId) {
    // Rejects 0 and negative IDs. A duplicate ID just sets the same bit again.
    if (vendorId <= 0) throw new IndexOutOfBoundsException("vendorId < 1: " + vendorId);
    // we use 0-indexed bit sets, but the spec uses 1-indexed ones
    this.vendorIds.set(vendorId - 1);
    return this;
  }

  /**
   * Encodes the vendor ID set, including the default consent flag when range encoding is used.
   */
  public BitWriter buildRanges() {
    return encode(true);
  }

  private VendorIdSetBuilder(
      BitSet vendorIds,
      int maxVendorId,
      boolean defaultConsent,
      boolean rangeAllowed,
      boolean writeMaxVendorId,
      boolean forceRangeFlag) {
    this.vendorIds = vendorIds;
    this.maxVendorId = maxVendorId;
    this.defaultConsent = defaultConsent;
    this.rangeAllowed = rangeAllowed;
    this.writeMaxVendorId = writeMaxVendorId;
    this.forceRangeFlag = forceRangeFlag;
  }

  public VendorIdSetBuilder setDefaultConsent(boolean defaultConsent) {
    this.defaultConsent = defaultConsent;
    return this;
  }

  public VendorIdSetBuilder addAll(IntIterable vendorIds) {
    Iterator<Integer> iterator = vendorIds.intIterator();
    while (iterator.hasNext()) addVendor(iterator.next());
    return this;
  }

  public BitWriter build() {
    return encode(false);
  }

  private BitWriter encode(boolean allowDefault) {
    BitWriter res = new BitWriter();
    // With no vendors, only a zero max ID and a false range flag are written. writeMaxVendorId and
    // defaultConsent are ignored.
    if (vendorIds.length() == 0) {
      res.writeLong(0L, ConsentStringFields.CORE_VENDOR_MAX_VENDOR_ID);
      res.write(false, ConsentStringFields.CORE_VENDOR_IS_RANGE_ENCODING);
      return res;
    }
    // BitSet length is the highest set bit plus one, which is the largest vendor ID. For vendors
    // {3, 5}, bits 2 and 4 are set and the length is 5.
    this.maxVendorId = Math.max(vendorIds.length(), this.maxVendorId);
    BitWriter rangeField = new BitWriter();
    int next = vendorIds.get(0) ? 0 : vendorIds.nextSetBit(0);
    int numEntries = 0;
    do {
      int rangeStart = next;
      // Exclusive 0-based end, which equals the last 1-based vendor ID. For vendors 3 to 5, bits 2
      // to 4 give rangeEnd 5, so start 3 and end 5 are written. For a lone vendor 7, the
      // difference is 1, so only 7 is written.
      int rangeEnd = vendorIds.nextClearBit(rangeStart);
      if (rangeEnd - rangeStart == 1) {
        rangeField.write(false, ConsentStringFields.CORE_VENDOR_IS_RANGE_ENCODING);
        rangeField.writeLong(rangeStart + 1, ConsentStringFields.START_OR_ONLY_VENDOR_ID);
      } else {
        rangeField.write(true, ConsentStringFields.CORE_VENDOR_IS_RANGE_ENCODING);
        rangeField.writeLong(rangeStart + 1, ConsentStringFields.START_OR_ONLY_VENDOR_ID);
        rangeField.writeLong(rangeEnd, ConsentStringFields.END_VENDOR_ID);
      }
      ++numEntries;
      next = vendorIds.nextSetBit(rangeEnd);
    } while (next > 0 && (rangeField.length() < this.vendorIds.length() || this.rangeAllowed));

    if (writeMaxVendorId) {
      res.writeLong(this.maxVendorId, ConsentStringFields.CORE_VENDOR_MAX_VENDOR_ID);
    }
    // use a bit field when it is not longer than the range encoding
    if (rangeField.length() >= this.vendorIds.length() && !this.rangeAllowed) {
      res.write(false, ConsentStringFields.IS_A_RANGE);
      // Counts the meaningful bits in the last word. A length of 70 gives 6, and a length of 64
      // gives 0, which becomes a full word of 64.
      int finalBits = this.vendorIds.length() % 64;
      if (finalBits == 0) finalBits = 64;
      long[] divided = this.vendorIds.toLongArray();
      for (int i = 0; i < divided.length - 1; ++i) {
        // Long.reverse moves vendor order to start from the top bit.
        res.writeBits(Long.reverse(divided[i]), 64);
      }
      // Shifting right drops the reversed word's unused low end, leaving only finalBits bits.
      res.writeBits(Long.reverse(divided[divided.length - 1]) >>> (64 - finalBits), finalBits);
      // Pads by the gap between maxVendorId and the BitSet length, which is zero when they are
      // equal.
      res.pad(this.maxVendorId - this.vendorIds.length());
      return res;
    }
    if (forceRangeFlag) {
      res.write(true, ConsentStringFields.IS_A_RANGE);
    }
    // Only buildRanges passes true.
    if (allowDefault) {
      res.write(this.defaultConsent, ConsentStringFields.V1_VENDOR_DEFAULT_CONSENT);
    }
    // The entry count goes before the entries it describes.
    res.writeLong(numEntries, ConsentStringFields.NUM_ENTRIES);
    res.append(rangeField);
    return res;
  }
}
