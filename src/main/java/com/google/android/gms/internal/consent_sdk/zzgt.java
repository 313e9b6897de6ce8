package com.google.android.gms.internal.consent_sdk;

public final class zzgt extends zzqm implements zzrr {
    private static final zzgt zzb;
    int zzd;
    String zze = "";
    String zzf = "";

    public static zzgs zza() {
        return (zzgs) zzb.zzp();
    }

    static void access$36800(zzgt message, String value) {
        // Rejects null.
        value.getClass();
        message.zzd |= 1;
        message.zze = value;
    }

    static void access$36900(zzgt message, String value) {
        // Rejects null.
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    @Override
    protected final Object zzb(int operation, Object arg0, Object arg1) {
        Object[] objectArr;
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objectArr = new Object[]{"", "", ""};
                return zzw(zzb, "", objectArr);
            case 3:
                return new zzgt();
            case 4:
                return new zzgs(null);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    static {
        zzgt newMessage = new zzgt();
        zzb = newMessage;
        zzz(zzgt.class, newMessage);
    }

    static zzgt zzc() {
        return zzb;
    }

    private zzgt() {
    }
}
