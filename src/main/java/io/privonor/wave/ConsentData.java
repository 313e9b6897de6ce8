/*
 * Serialises consent values taken from a ConsentRequestBuilder into a consent string. The
 * constructor accepts a builder only when its cmpId is 1, and then copies builder values into
 * final fields. encode writes those fields to one BitWriter in a fixed order, appends the vendor
 * section from VendorIdSetBuilder, and converts the bits to a string.
 */
package io.privonor.wave;

import java.util.Date;

public class ConsentData {

  private final int version;
  private final Date created;
  private final Date lastUpdated;
  private final int cmpId;
  private final int cmpVersion;
  private final int consentScreen;
  private final String consentLanguage;
  private final int vendorListVersion;
  private final IntIterable purposesAllow;
  private final IntIterable vendorsAllow;
  private final boolean defaultConsent;

  public ConsentData(ConsentRequestBuilder builder) {
    // A cmpId other than 1 throws IllegalArgumentException before any field is set, and the value
    // checked here is the one stored as version.
    if (builder.cmpId != 1) {
      throw new IllegalArgumentException("version must be 1: " + builder.cmpId);
    }
    this.version = builder.cmpId;
    this.created = builder.createdDate;
    this.lastUpdated = builder.updatedDate;
    this.cmpId = builder.vendorListVersion;
    this.cmpVersion = builder.policyVersion;
    this.consentScreen = builder.tcfVersion;
    this.consentLanguage = builder.consentLanguage;
    this.vendorListVersion = builder.maxVendorId;
    this.purposesAllow = builder.purposesAllowed.intIterator();
    this.vendorsAllow = builder.purposesConsent.intIterator();
    this.defaultConsent = builder.useNonStandardStacks;
  }

  public String encode() {
    BitWriter writer = new BitWriter();

    // Every write appends to the same writer, so the order of these calls sets the bit layout of
    // the result.
    writer.write(version, ConsentStringFields.V1_VERSION);
    writer.write(created, ConsentStringFields.V1_CREATED);
    writer.write(lastUpdated, ConsentStringFields.V1_LAST_UPDATED);
    writer.write(cmpId, ConsentStringFields.V1_CMP_ID);
    writer.write(cmpVersion, ConsentStringFields.V1_CMP_VERSION);
    writer.write(consentScreen, ConsentStringFields.V1_CONSENT_SCREEN);
    writer.write(consentLanguage, ConsentStringFields.V1_CONSENT_LANGUAGE);
    writer.write(vendorListVersion, ConsentStringFields.V1_VENDOR_LIST_VERSION);
    writer.write(purposesAllow, ConsentStringFields.V1_PURPOSES_ALLOW);

    // Default consent is set before vendors are added, and buildRanges writes it only when the
    // range form is chosen. A vendor ID below 1 makes addVendor throw IndexOutOfBoundsException.
    VendorIdSetBuilder vendorsAllowedBuilder = new VendorIdSetBuilder();
    vendorsAllowedBuilder.setDefaultConsent(defaultConsent).addAll(vendorsAllow);
    writer.append(vendorsAllowedBuilder.buildRanges());

    return writer.toEncodedString();
  }
}
