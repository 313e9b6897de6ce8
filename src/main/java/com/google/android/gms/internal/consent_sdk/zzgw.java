package com.google.android.gms.internal.consent_sdk;

public final class zzgw extends zzqm implements zzrr {
    private static final zzgw zzb;
    int zzd;
    int zze;
    String zzf = "";
    String zzg = "";
    int zzh;

    public static zzgv zza() {
        return (zzgv) zzb.zzp();
    }

    static void access$36800(zzgw message, String value) {
        // Rejects null.
        value.getClass();
        message.zzd |= 4;
        message.zzg = value;
    }

    static void access$36900(zzgw message, String value) {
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
                objectArr = new Object[]{"", "", "", "", ""};
                return zzw(zzb, "", objectArr);
            case 3:
                return new zzgw();
            case 4:
                return new zzgv(null);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    static {
        zzgw newMessage = new zzgw();
        zzb = newMessage;
        zzz(zzgw.class, newMessage);
    }

    static zzgw zzc() {
        return zzb;
    }

    static void access$37000(zzgw message, int value) {
        message.zzd |= 8;
        message.zzh = value;
    }

    // The argument is not used; the field is always set to 1.
    static void access$37100(zzgw message, int value) {
        message.zze = 1;
        message.zzd = 1 | message.zzd;
    }

    private zzgw() {
    }
}
