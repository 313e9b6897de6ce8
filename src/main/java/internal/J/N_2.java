/*
 * Declares static native entry points whose bodies live in a native library, so the Java side only
 * fixes each signature, and argument order and types here must match the native implementation
 * exactly. None of these methods can run until that library is loaded into the process, and a call
 * made earlier fails with UnsatisfiedLinkError. With JNI's default name lookup, the runtime
 * derives each native symbol from the package, class and method name, so renaming or moving any of
 * them changes the symbol it searches for. Object parameters carry no static type, so the compiler
 * checks nothing about what is passed to them.
 */
package internal.J;

/**
 * Holds no instance state; every member is static, so callers reach each method through the class
 * name.
 */
public class N_2 {
    /**
     * Returns a long computed in native code from an Object, a long and four ints. The $ is a
     * valid Java identifier character, and the default JNI symbol writes it as _00024.
     */
    public static native long M$oMD214(Object obj, long longValue, int intValue1, int intValue2, int intValue3, int intValue4);

    public static native void M0s8NeYn(long longValue, int intValue, Object obj);

    /**
     * Both the argument and the result are JNI jlong values, which are 64 bits wide on every
     * platform, so nothing is truncated when they cross into native code, even on 32-bit devices.
     */
    public static native long M135Cu0D(long longValue);

    public static native void M1cMYXGO(Object obj);

    public static native boolean M22p8lu4();

    public static native boolean M2evocmp(long longValue, Object obj);

    public static native void M4pgQGxC(int intValue);

    public static native void M4znfYdB(long longValue, boolean flag);

    public static native boolean M51RPBJe(long longValue, Object obj);

    public static native long M5_IQXaH(int intValue1, int intValue2);

    public static native void M6C2IQIc();

    public static native void M6Dz0nZ5(long longValue, Object obj);

    public static native void M6H_IiaF(int intValue, Object obj);

    public static native void M6mA2913();

    /**
     * An underscore in a name such as this one becomes _1 in the default JNI symbol. The three
     * booleans follow the long in a fixed order that the native side reads by position.
     */
    public static native void M6sIJDgy_ForTesting(long longValue, boolean flag1, boolean flag2, boolean flag3);

    /**
     * Returns an untyped Object, so a caller that casts it to the wrong type gets a
     * ClassCastException at the cast, not inside this call.
     */
    public static native Object M6xubM8G();

    public static native void M7JarlfB();

    public static native void M7UXCmoq(Object obj, long longValue1, int intValue, long longValue2);

    public static native boolean M81WqFvs(int intValue);

    public static native boolean M8R55Xut(long longValue, Object obj, boolean flag);

    public static native void M9XfPu17(Object obj1, Object obj2);

    public static native Object M9wfStLu(long longValue, Object obj);

    public static native long MA4X1aZa(Object obj, long longValue1, long longValue2);

    public static native void MAuYp$hS(boolean flag);

    public static native long MB3ntV7V(Object obj);

    public static native void MBT1i5cd(long longValue1, long longValue2, int intValue);

    public static native void MCEqyWQ0(long longValue, int intValue);

    public static native void MCIk73GZ(long longValue);

    public static native void MCImhGql();

    public static native void MCS8G8B2(long longValue1, long longValue2, long longValue3);

    public static native boolean MDDrLK5r_ForTesting();

    public static native void MDkrKi31(Object obj);

    public static native void MDpuHJTB(long longValue1, long longValue2);

    public static native Object MDr5ROsj_ForTesting(Object obj);

    public static native void MERCiIV8(long longValue);

    public static native Object MEf0C$KO();

    public static native long MEfoV$c9_ForTesting(Object obj);

    public static native void MFFzPOVw();

    public static native boolean MFTJCvBh();

    /**
     * Six booleans and an int follow the Object. Swapping two adjacent booleans still compiles, so
     * their order must be kept in step with the native implementation.
     */
    public static native void MFWeJGQZ(Object obj, boolean flag1, boolean flag2, boolean flag3, boolean flag4, int intValue, boolean flag5, boolean flag6);

    public static native void MFpRjSMv(long longValue);

    public static native void MGLIR7Sc(long longValue);

    public static native void MGR2x4WJ(long longValue, int intValue);

    public static native void MGnQU$47(long longValue1, long longValue2, int intValue);

    public static native boolean MGqzwlIM(Object obj1, Object obj2);

    public static native void MHopMqLX(Object obj, long longValue);

    public static native void MHz6Fn06();

    public static native long MILRV9Ch(Object obj, long longValue, int intValue1, int intValue2, int intValue3, int intValue4);

    public static native void MJcct7gJ(long longValue1, long longValue2);

    public static native void MJdorYDE();

    public static native void MKFm_qQ7(long longValue);

    public static native long ML0T8q1U();

    public static native boolean ML1ZNMN3(long longValue, Object obj);

    public static native void ML40H8ed(Object obj1, Object obj2);

    public static native void MLJecZJ9();

    public static native void MLlibBXh(boolean flag, Object obj);

    public static native void MLpcvWs2(long longValue);

    public static native void MMW1G0N1(long longValue);

    public static native void MMxc_BIz_ForTesting(long longValue);

    public static native int MNL5_Cay_ForTesting();

    public static native void MOXOasS5();

    /**
     * Eight Object arguments in a row carry no compile-time types, so reordering them compiles
     * silently. Only the trailing boolean and int are checked by the compiler.
     */
    public static native void MOh5qbSu(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, boolean flag, int intValue);

    public static native int MOiBJ1qS();

    /**
     * Both escapes apply here: in the default JNI symbol the $ becomes _00024 and each underscore
     * becomes _1.
     */
    public static native int MP$RSyC4_ForTesting(Object obj, long longValue);

    public static native void MPquHBNa(Object obj);

    public static native boolean MQ$6ljxU_ForTesting();

    public static native void MQNVaF2F(int intValue);

    public static native boolean MR5ZSvGM(long longValue, Object obj1, Object obj2, boolean flag);

    public static native void MROCxiBo(int intValue);

    public static native boolean MRiRQ_Ey(long longValue);

    public static native void MRlw2LEn(Object obj, long longValue1, int intValue, long longValue2);

    public static native void MS2l1kNx(long longValue);

    public static native void MSZPA7qE(long longValue);

    public static native void MSryNsDk(long longValue1, long longValue2);

    public static native void MTDsfZGe(Object obj, long longValue);

    public static native void MTGiZpkh(Object obj);

    public static native void MTULt02u(long longValue, Object obj, boolean flag, int intValue);

    public static native void MU2h8swg(long longValue1, long longValue2, boolean flag);

    public static native void MUBbgum1_ForTesting(long longValue);

    public static native boolean MUOsQUSh_ForTesting();

    public static native void MUoYiNbY(Object obj1, Object obj2);

    /**
     * This is the only method here that returns a double. Float or int values passed as the last
     * argument are widened to double before the call.
     */
    public static native double MVPjCt$S(long longValue, Object obj1, Object obj2, double doubleValue);

    public static native Object MV_QqWU4(long longValue, Object obj);

    public static native Object MWck3aif(Object obj);

    /**
     * Takes sixteen parameters, fourteen of them Object, with an int and a boolean near the end.
     * Any added or removed argument must be mirrored in the native code, because the short JNI
     * symbol does not include the parameter list and a mismatch is not caught at link time.
     */
    public static native void MYc8mtnY(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, int intValue, boolean flag, Object obj14);

    public static native void MYwg$x8E(long longValue);

    public static native Object MZJ2lrZY(Object obj);

    public static native void MZJzyjAa(int intValue);

    public static native Object MZWMOP4I(Object obj1, Object obj2);

    public static native int M_1WxmXI_ForTesting(Object obj, int intValue, long longValue);

    public static native void M_Gv8TwM(Object obj, long longValue1, long longValue2);

    public static native void M_y76mct(Object obj);

    public static native boolean MaQ9HvMU();

    public static native void MabZ5m6r(long longValue);

    public static native void MbPIImnU(long longValue1, int intValue, long longValue2);

    public static native void MbWHcONC(long longValue1, long longValue2, int intValue);

    public static native int McDUim_I(long longValue, Object obj1, int intValue, Object obj2, Object obj3, boolean flag);

    public static native boolean MczIGOvj_ForTesting();

    public static native Object MdC43qwX(Object obj);

    public static native boolean Md_rPmgC(long longValue, Object obj, int intValue1, int intValue2);

    public static native int Me$URWJx(long longValue, Object obj1, Object obj2, int intValue);

    public static native void MeBvNXm5(long longValue);

    public static native boolean MfCxA8r3(long longValue, Object obj, int intValue1, int intValue2);

    public static native void MffNhCLU(long longValue);

    public static native void MfyKGfoR(Object obj, int intValue);

    public static native void Mg0W7eRL(long longValue, int intValue);

    public static native void MgIIMpT9(long longValue, Object obj);

    public static native void MgOW0Igo(Object obj, long longValue);

    public static native boolean MgwJQAH1(long longValue, Object obj, boolean flag);

    public static native void MhNry1OP(long longValue1, long longValue2, int intValue1, int intValue2, int intValue3);

    public static native void MhkobVIJ(long longValue);

    public static native void Mhp54Oqs(long longValue);

    public static native void MiAkQ_SU(int intValue);

    public static native void MiJIMrTb(long longValue1, long longValue2);

    public static native long Mk1ai9mx(Object obj, long longValue, int intValue);

    public static native Object MkEZDArf(long longValue, Object obj1, Object obj2);

    public static native void MkM80XCq(long longValue1, long longValue2);

    public static native void Ml5G_GLY(long longValue, Object obj);

    public static native long MlZcyPle_ForTesting();

    public static native void MmS4zlEt(Object obj);

    /**
     * Two ints and two booleans come first, then two Objects and a long. The ints arrive in native
     * code as 32-bit jint values and the booleans as one-byte jboolean values.
     */
    public static native void MmnP6i1r(int intValue1, int intValue2, boolean flag1, boolean flag2, Object obj1, Object obj2, long longValue);

    public static native boolean Mmqqda9c(Object obj);

    public static native void MmyrhqXB(Object obj, long longValue1, int intValue, long longValue2);

    public static native long MnDEFloP_ForTesting(Object obj);

    public static native void MnPUhNKP(long longValue, boolean flag);

    public static native boolean MnfJQqTB();

    public static native Object MnpYy_DE();

    public static native boolean MorcXgQd(Object obj1, Object obj2);

    public static native Object MpCt7siL(Object obj);

    public static native void MpF$179U(long longValue, Object obj);

    public static native void MpWH3VIr(long longValue, int intValue, boolean flag);

    public static native void MpnFLFF2(long longValue, boolean flag);

    public static native void MqHgOQAN_ForTesting(long longValue);

    /**
     * Three booleans and two ints are interleaved between two longs, so a mix-up between
     * neighbours of the same type compiles without warning.
     */
    public static native long MqTDYvZd(Object obj, long longValue1, boolean flag1, boolean flag2, int intValue1, boolean flag3, int intValue2, long longValue2);

    public static native void MrKsqeCD(long longValue1, long longValue2);

    public static native void MrWG2uUW(Object obj, long longValue1, int intValue, long longValue2);

    public static native void Mrxu2pQS(int intValue);

    public static native boolean MsCvypjU(Object obj);

    public static native boolean MsOKBrZ5(Object obj1, Object obj2);

    public static native void MsUcOjxl(long longValue1, long longValue2);

    public static native void MsfzhsO7(boolean flag, long longValue);

    public static native long MshdYEWu();

    public static native long MtKTTHie(Object obj, long longValue, boolean flag);

    public static native void MtNxwUj9_ForTesting(boolean flag);

    public static native void MtoXPJsu(int intValue1, int intValue2, int intValue3);

    /**
     * Takes seventeen parameters: five Objects, six ints, four booleans and two longs. As the
     * longest list here, it is the easiest to misalign with the native side when either side
     * changes.
     */
    public static native long MuOIsMvf(Object obj1, long longValue1, Object obj2, int intValue1, boolean flag1, boolean flag2, boolean flag3, int intValue2, boolean flag4, int intValue3, int intValue4, Object obj3, Object obj4, int intValue5, int intValue6, Object obj5, long longValue2);

    public static native void Muq3ic6p(long longValue1, Object obj1, Object obj2, boolean flag, long longValue2);

    public static native void Mv1m4r87(boolean flag, long longValue, Object obj);

    public static native boolean MvHusd1J(long longValue, Object obj1, Object obj2);

    public static native Object MvO$oy3r(int intValue);

    public static native void MvcVeOsg(long longValue1, long longValue2);

    public static native void Mw73xTww(Object obj, long longValue);

    public static native boolean MwJCBTMQ(long longValue, Object obj1, Object obj2, Object obj3, boolean flag);

    public static native long MwX2YEhL(Object obj, long longValue);

    public static native void MwfavhFV();

    public static native void MyRIv1Ij(long longValue, Object obj, int intValue1, int intValue2);

    public static native long MymnNC4__ForTesting(Object obj, long longValue1, long longValue2);

    /**
     * As with every method here, an exception raised in native code is thrown into the Java caller
     * once the call returns.
     */
    public static native void MyoFZt$2(long longValue, Object obj1, int intValue, Object obj2, Object obj3);
}
