package com.google.android.gms.internal.consent_sdk;

public final class zzha extends zzqm implements zzrr {
    private static final zzha zzb;
    int zzd;
    String zze = "";

    public static zzgz zza() {
        return (zzgz) zzb.zzp();
    }

    @Override
    protected final Object zzb(int operation, Object arg0, Object arg1) {
        Object[] objectArr;
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objectArr = new Object[]{"", ""};
                return zzw(zzb, "", objectArr);
            case 3:
                return new zzha();
            case 4:
                return new zzgz(null);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    static {
        zzha newMessage = new zzha();
        zzb = newMessage;
        zzz(zzha.class, newMessage);
    }

    static zzha zzc() {
        return zzb;
    }

    static void access$36800(zzha message, String value) {
        message.zzd |= 1;
        message.zze = value;
    }

    private zzha() {
    }
}
