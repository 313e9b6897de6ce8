package com.google.android.gms.internal.consent_sdk;

public final class zzgy extends zzqm implements zzrr {
    private static final zzgy zzb;
    int zzd;
    String zzf = "";
    int zze;
    long zzg;

    public static zzgx zza() {
        return (zzgx) zzb.zzp();
    }

    @Override
    protected final Object zzb(int operation, Object arg0, Object arg1) {
        Object[] objectArr;
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objectArr = new Object[]{"", "", "", ""};
                return zzw(zzb, "", objectArr);
            case 3:
                return new zzgy();
            case 4:
                return new zzgx(null);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    static {
        zzgy newMessage = new zzgy();
        zzb = newMessage;
        zzz(zzgy.class, newMessage);
    }

    static zzgy zzc() {
        return zzb;
    }

    static void access$36800(zzgy message, String value) {
        message.zzd |= 2;
        message.zzf = value;
    }

    static void access$36900(zzgy message, long value) {
        message.zzd |= 4;
        message.zzg = value;
    }

    static void access$37000(zzgy message, int value) {
        message.zze = value - 2;
        message.zzd |= 1;
    }

    private zzgy() {
    }
}
