/*
 * Decodes unsigned fields of fixed bit widths, and two-letter codes built from 6-bit pairs, out of
 * a byte array at absolute bit positions counted from the most significant bit of byte 0. Each
 * reader splits its offset into a byte index (offset >>> 3) and a bit index (offset % 8), has
 * ensureBytes confirm that every byte it will touch lies below limit, then assembles the value
 * big-endian from the tail of the first byte, any whole middle bytes and the head of the last
 * byte, using maskAndShift and shiftAndMask. The FieldKey readers take the position from the key,
 * and reads keep no cursor, so calls may come in any order.
 */
package io.privonor.wave;

import java.io.IOException;
import java.io.InputStream;

public class BitReader {

    private final InputStream stream;
    /**
     * Bytes being decoded; the byte-array constructor stores the caller's array itself, not a
     * copy.
     */
    private byte[] buffer;
    /**
     * Count of readable bytes; ensureBytes checks reads against this rather than buffer.length,
     * which can exceed it once ensureCapacity has grown the array.
     */
    private int limit;
    /**
     * Per-reader ValueResolver that caches decoded values by FieldKey and reads through this
     * reader on a miss.
     */
    final ValueResolver valueResolver;

    public BitReader(byte[] bytes) {
        this.buffer = bytes;
        this.limit = bytes.length;
        this.stream = null;
        valueResolver = new ValueResolver(this);
    }

    /**
     * Keeps the low count bits of b and shifts them left by offset, truncating to a byte; callers
     * mask the result with 0xFF so the sign bit does not spread. Example: b = 10110110, offset 5,
     * count 3 keeps 110, shifts it to 11000000, which is 192 after & 0xFF.
     */
    private byte maskAndShift(byte b, int offset, int count) {
        if (count == 0) return b;
        byte mask = (byte) ((1 << count) - 1);
        return (byte) ((b & mask) << offset);
    }

    /**
     * Extracts count bits starting offset bits below the top of b and right-aligns them; the mask
     * also drops the ones that sign extension adds when a negative byte is promoted to int.
     * Example: b = 10110110, offset 0, count 3 gives 101, which is 5.
     */
    private byte shiftAndMask(byte b, int offset, int count) {
        if (count == 0) return 0;
        return (byte) (((b >>> (8 - count - offset)) & ((1 << count) - 1)));
    }

    public int readBits12(int offset) {
        int byteOffset = offset >>> 3;
        int bitOffset = offset % 8;
        int remainingBits = 8 - bitOffset;

        // A bitOffset of 5 to 7 leaves fewer than 4 bits in the first byte. Example: offset 13 is
        // byte 1, bit 5; the low 3 bits of byte 1 become bits 11–9, all of byte 2 shifted left by
        // 1 fills bits 8–1, and the top bit of byte 3 becomes bit 0.
        if (remainingBits < 4) { // 12-bit read spans 3 bytes
            ensureBytes(byteOffset, 3);
            return (maskAndShift(buffer[byteOffset], bitOffset, remainingBits) & 0xFF) << 4
                    | (buffer[byteOffset + 1] & 0xFF) << bitOffset - 4
                    | shiftAndMask(buffer[byteOffset + 2], 0, bitOffset - 4) & 0xFF;
        } else { // 12-bit read spans 2 bytes
            // A bitOffset of 0 to 4. Example: offset 4 is byte 0, bit 4; the low 4 bits of byte 0
            // land in bits 11–8 and all 8 bits of byte 1 in bits 7–0.
            ensureBytes(byteOffset, 2);
            return (maskAndShift(buffer[byteOffset], bitOffset, remainingBits) & 0xFF) << 4
                    | shiftAndMask(buffer[byteOffset + 1], 0, bitOffset + 4) & 0xFF;
        }
    }

    public int readUInt16(int offset) {
        int byteOffset = offset >>> 3;
        int bitOffset = offset % 8;
        int remainingBits = 8 - bitOffset;

        // Any nonzero bitOffset makes 16 bits span three bytes. Example: offset 3 takes the low 5
        // bits of byte 0 into bits 15–11, byte 1 into bits 10–3 and the top 3 bits of byte 2 into
        // bits 2–0; the result is 0 to 65535.
        if (remainingBits < 8) {
            ensureBytes(byteOffset, 3);
            return (maskAndShift(buffer[byteOffset], bitOffset, remainingBits) & 0xFF) << 8
                    | (buffer[byteOffset + 1] & 0xFF) << bitOffset
                    | shiftAndMask(buffer[byteOffset + 2], 0, bitOffset) & 0xFF;
        } else {
            // Byte-aligned case: two whole bytes, most significant first.
            ensureBytes(byteOffset, 2);
            return (buffer[byteOffset] & 0xFF) << 8
                    | buffer[byteOffset + 1] & 0xFF;
        }
    }

    public byte readUInt2(int offset) {
        return readBitsAt(offset, 2);
    }

    public byte readUInt3(int offset) {
        return readBitsAt(offset, 3);
    }

    public long readLong36(int offset) {

        int byteOffset = offset >>> 3;
        int bitOffset = offset % 8;
        int remainingBits = 8 - bitOffset;

        // Example: offset 6 is bit 6 of byte 0; its low 2 bits become bits 35–34, bytes 1 to 4 are
        // shifted by 26, 18, 10 and 2, and the top 2 bits of byte 5 fill bits 1–0. Masking with
        // 0xFFL keeps every term a long, since the shifts reach past bit 31.
        if (remainingBits < 4) { // 36-bit read spans 6 bytes
            ensureBytes(byteOffset, 6);
            return
                    (maskAndShift(buffer[byteOffset], bitOffset, remainingBits) & 0xFFL) << 28
                            | ((buffer[byteOffset + 1] & 0xFFL)) << bitOffset + 20
                            | ((buffer[byteOffset + 2] & 0xFFL)) << bitOffset + 12
                            | ((buffer[byteOffset + 3] & 0xFFL)) << bitOffset + 4
                            | ((buffer[byteOffset + 4] & 0xFFL)) << bitOffset - 4
                            | shiftAndMask(buffer[byteOffset + 5], 0, bitOffset - 4) & 0xFFL;
        } else { // 36-bit read spans 5 bytes
            // Example: offset 0 places byte 0 in bits 35–28, bytes 1 to 3 in bits 27–4 and the top
            // 4 bits of byte 4 in bits 3–0.
            ensureBytes(byteOffset, 5);
            return
                    (maskAndShift(buffer[byteOffset], bitOffset, remainingBits) & 0xFFL) << 28
                            | ((buffer[byteOffset + 1] & 0xFFL)) << bitOffset + 20
                            | ((buffer[byteOffset + 2] & 0xFFL)) << bitOffset + 12
                            | ((buffer[byteOffset + 3] & 0xFFL)) << bitOffset + 4
                            | shiftAndMask(buffer[byteOffset + 4], 0, bitOffset + 4) & 0xFFL;
        }
    }

    public byte readUInt6(int offset) {

        int byteOffset = offset >>> 3;
        int bitOffset = offset % 8;
        int remainingBits = 8 - bitOffset;

        // Here the first byte's tail is shifted only by 6 - remainingBits, so the value comes out
        // right-aligned in 0 to 63. Example: bitOffset 5 puts the low 3 bits of byte 0 in bits 5–3
        // and the top 3 bits of the next byte in bits 2–0.
        if (remainingBits < 6) { // 6-bit read spans 2 bytes
            ensureBytes(byteOffset, 2);
            return (byte) (maskAndShift(buffer[byteOffset], 6 - remainingBits, remainingBits)
                    | shiftAndMask(buffer[byteOffset + 1], 0, 6 - remainingBits));
        } else { // 6-bit read fits in the first byte
            ensureBytes(byteOffset, 1);
            return shiftAndMask(buffer[byteOffset], bitOffset, 6);
        }
    }

    /**
     * Lit 12 bits et les décode en deux lettres (chaque groupe de 6 bits est ajouté à 'A')
     * @param offset position en bits du premier caractère du couple
     * @return les deux caractères
     */
    public String readLetterPair(int offset) {
        // Example: 6-bit values 0 and 25 give "AZ"; the second letter starts 6 bits after the
        // first.
        return String.valueOf(new char[]{(char) ('A' + readUInt6(offset)), (char) ('A' + readUInt6(offset + 6))});
    }

    private void ensureCapacity(int capacity) {
        if (buffer.length >= capacity) {
            return;
        }
        // Grows to twice the requested size, not twice the old size, keeping existing bytes at
        // their indices; needing 10 bytes yields a 20-byte array.
        capacity = capacity * 2;
        byte[] original = this.buffer;
        this.buffer = new byte[capacity];
        System.arraycopy(original, 0, this.buffer, 0, original.length);
    }

    public boolean readBit(int offset) {
        int byteOffset = offset >>> 3;
        int bitOffset = offset % 8;
        final int shiftBitMask = 1;
        ensureBytes(byteOffset, 1);
        // Bits are numbered from the most significant end: offset 9 shifts byte 1 right by 6 and
        // tests its second-highest bit.
        return (buffer[byteOffset] >>> (7 - bitOffset) & shiftBitMask) == 1;
    }

    /**
     * As a constant true, it makes every width check in the field readers short-circuit, so
     * key.bitLength is never called and each key is read with the method's own width whatever its
     * declared length.
     */
    private static final boolean assertionsOff = true;

    /**
     * Lit la valeur sur 36 bits du champ désigné par la clé
     * @param key
     * @return
     */
    public long readLongField(FieldKey key) {
        if (!assertionsOff && key.bitLength(this) != 36) throw new AssertionError();
        return readLong36(key.bitOffset(this));
    }

    public byte readSixBitField(FieldKey key) {
        if (!assertionsOff && key.bitLength(this) != 6) throw new AssertionError();
        return readUInt6(key.bitOffset(this));
    }

    public String readStringField(FieldKey key) {
        // Reads 12 bits as two letters; unlike the other field readers it carries no width check.
        return readLetterPair(key.bitOffset(this));
    }

    private byte readBitsAt(int offset, int count) {
        int byteOffset = offset >>> 3;
        int bitOffset = offset % 8;
        int remainingBits = 8 - bitOffset;

        // Same split as readUInt6, generalised to count bits and used for the 2- and 3-bit
        // readers. Example: count 3 at offset 7 takes the last bit of byte 0 as bit 2 and the top
        // 2 bits of byte 1 as bits 1–0.
        if (remainingBits < count) { // count-bit read spans 2 bytes
            ensureBytes(byteOffset, 2);
            return (byte) (maskAndShift(buffer[byteOffset], count - remainingBits, remainingBits)
                    | shiftAndMask(buffer[byteOffset + 1], 0, count - remainingBits));
        } else { // count-bit read fits in the first byte
            ensureBytes(byteOffset, 1);
            return shiftAndMask(buffer[byteOffset], bitOffset, count);
        }
    }

    private boolean ensureBytes(int offset, int count) {
        // True when the read reaches past limit. Example: with 4 bytes, readBits12 at offset 21 is
        // byte 2, bit 5, needing bytes 2 to 4; 2 + 3 - 4 = 1 > 0, so a reader without a stream
        // throws DecodeException.
        if (offset + count - this.limit > 0) {

            if (stream == null) {
                throw new DecodeException(String.format(
                        "read %d bytes at index %d out of bounds for buffer length %d",
                        count, offset, this.buffer.length));
            }

            ensureCapacity(offset + count); // grow the buffer so the missing bytes fit

            // Only the bytes beyond limit are fetched; the loop repeats because read may return
            // fewer than asked, and limit grows by each amount so a later call resumes where this
            // one stopped. End of stream returns false, and an IOException is wrapped in
            // DecodeException.
            int length = offset + count - this.limit;

            try {
                while (length > 0) {
                    int read = this.stream.read(this.buffer, this.limit, length);
                    if (read == -1) {
                        return false;
                    }
                    this.limit = this.limit + read;
                    length -= read;
                }
                return true;
            } catch (IOException e) {
                throw new DecodeException(String.format("error decoding at offset %d length %d", offset, count), e);
            }
        } else {
            return true;
        }
    }

    public byte readByteField(FieldKey key) {
        if (!assertionsOff && key.bitLength(this) != 3) throw new AssertionError();
        return readUInt3(key.bitOffset(this));
    }

    public int readShortField(FieldKey key) {
        if (!assertionsOff && key.bitLength(this) != 16) throw new AssertionError();

        return readUInt16(key.bitOffset(this));
    }

    /**
     * Lit la valeur sur 12 bits du champ désigné par la clé
     * @param key
     * @return la valeur lue
     */
    public int readBits12Field(FieldKey key) {
        if (!assertionsOff && key.bitLength(this) != 12) throw new AssertionError();

        return readBits12(key.bitOffset(this));
    }

    public boolean readFlagField(FieldKey key) {
        if (!assertionsOff && key.bitLength(this) != 1) throw new AssertionError();

        return readBit(key.bitOffset(this));
    }

}
