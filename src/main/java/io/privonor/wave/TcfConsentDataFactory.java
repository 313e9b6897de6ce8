/*
 * Parses a dot-separated consent string. The first piece is base64-decoded into a BitReader, and
 * its version field picks the result. Version 1 gives a SimpleSegment of that piece alone. Version
 * 2 gives a CompositeSegment over the core plus a reader for each further piece. Any other version
 * throws UnsupportedVersionException.
 */
package io.privonor.wave;

import java.util.EnumSet;

public abstract class TcfConsentDataFactory {

    public static TcfConsentData parse(String consentData, ParseOption... parseOptions) {
        EnumSet<ParseOption> options = EnumSet.noneOf(ParseOption.class);
        for (ParseOption option : parseOptions) options.add(option);
        // The pattern is a literal dot, and split drops trailing empty pieces, so "X." parses like
        // "X".
        String[] pieces = consentData.split("\\.");
        BitReader core = parseSegment(pieces[0]);
        byte version = core.readSixBitField(ConsentStringFields.CORE_VERSION);
        switch (version) {
            case 1:
                return SimpleSegment.of(core);
            case 2:
                // Stays null when there is only the core piece, which selects the single-argument
                // CompositeSegment.of.
                BitReader[] tcfSegments = null;
                if (pieces.length > 1) {
                    tcfSegments = new BitReader[pieces.length - 1];
                    for (int i = 1; i < pieces.length; i++) {
                        tcfSegments[i-1] = parseSegment(pieces[i]);
                    }
                }
                CompositeSegment segment = tcfSegments == null
                    ? CompositeSegment.of(core) : CompositeSegment.of(core, tcfSegments);
                // Without LAZY, hashCode is called and its result discarded, so whatever work it
                // does happens during parsing.
                if (!options.contains(ParseOption.LAZY)) segment.hashCode();
                return segment;
            default:
                throw new UnsupportedVersionException(
                    "Version " + version + "is unsupported yet");
        }
    }

    /**
     * Decodes one base64 piece and wraps its bytes for bit-level reading.
     */
    static BitReader parseSegment(String base64) {
        byte[] coreBytes = CodecUtils.base64Decode(base64);
        return new BitReader(coreBytes);
    }
}
