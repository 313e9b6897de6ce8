/*
 * Holds 71 int arrays, styleable1 to styleable71, plus int fields that each give a position inside
 * one of them. Each position field is named styleableNIndexM, holds M, and M is a valid position
 * in array styleableN, so styleable69Index65 picks styleable69[65], which is 2130969858. The class
 * declares no methods and, being abstract, is used only through its static fields. None of the
 * fields is final, so they are not compile-time constants; any code can reassign a position, swap
 * an array or write into one, and every later reader sees the change.
 */
package app.resources;

/**
 * Arrays of attribute ids, and the positions of single attributes within those arrays.
 */
public abstract class ResourceIds {
    /**
     * With styleable8 laid out as listed, position 18 is 2130969646. The same id sits at position
     * 13 of styleable6 and position 1 of styleable17, so a position field means something only for
     * the array named in it.
     */
    public static int styleable8Index18 = 18;
    /**
     * No initializer, so Java gives this the default value 0, the first element of styleable13
     * (2130968842). Every Index0 field in this class is declared this way and reads 0 until
     * something reassigns it.
     */
    public static int styleable13Index0;
    /**
     * Position 16 of the 24-element styleable31 is 2130969280.
     */
    public static int styleable31Index16 = 16;
    /**
     * Picks 2130969004 from styleable58, whose ten elements take positions 0 to 9; this class has
     * a field for each of those ten positions.
     */
    public static int styleable58Index6 = 6;
    public static int styleable69Index11 = 11;
    /**
     * Position 65 of styleable69 is 2130969858; that array has 75 elements, so 74 is its highest
     * valid position.
     */
    public static int styleable69Index65 = 65;
    public static int styleable8Index19 = 19;
    /**
     * styleable13 has two elements, so 1 is its last valid position; a value of 2 here would make
     * the array read throw ArrayIndexOutOfBoundsException.
     */
    public static int styleable13Index1 = 1;
    public static int styleable31Index17 = 17;
    public static int styleable58Index7 = 7;
    public static int styleable69Index12 = 12;
    public static int styleable69Index66 = 66;
    public static int styleable8Index20 = 20;
    public static int styleable31Index18 = 18;
    /**
     * Position 0 of the five-element styleable39 is 2130969061; the position fields declared for
     * that array stop at 3, so none names its last element, 2130969359.
     */
    public static int styleable39Index0;
    public static int styleable58Index8 = 8;
    public static int styleable69Index13 = 13;
    public static int styleable69Index67 = 67;
    public static int styleable8Index21 = 21;
    public static int styleable14Index0;
    public static int styleable31Index19 = 19;
    public static int styleable39Index1 = 1;
    public static int styleable58Index9 = 9;
    public static int styleable69Index14 = 14;
    public static int styleable69Index68 = 68;
    /**
     * Picks 2130969767 from styleable8. That id also appears in many other arrays at other
     * positions, for example at 0 in styleable41 and 4 in styleable32.
     */
    public static int styleable8Index22 = 22;
    public static int styleable14Index1 = 1;
    public static int styleable31Index21 = 21;
    public static int styleable39Index2 = 2;
    public static int styleable69Index15 = 15;
    public static int styleable69Index69 = 69;
    /**
     * 24 is the last position of the 25-element styleable8 and selects 2130969791.
     */
    public static int styleable8Index24 = 24;
    public static int styleable14Index2 = 2;
    public static int styleable31Index22 = 22;
    public static int styleable39Index3 = 3;
    public static int styleable59Index0;
    public static int styleable69Index16 = 16;
    public static int styleable69Index70 = 70;
    public static int styleable31Index23 = 23;
    public static int styleable59Index1 = 1;
    public static int styleable69Index17 = 17;
    public static int styleable69Index71 = 71;
    /**
     * The only position field declared for styleable9, which has eleven elements; reading
     * styleable9 at this value gives 2130968782.
     */
    public static int styleable9Index0;
    public static int styleable40Index0;
    public static int styleable59Index2 = 2;
    public static int styleable69Index18 = 18;
    public static int styleable69Index72 = 72;
    public static int styleable32Index0;
    public static int styleable40Index1 = 1;
    public static int styleable59Index3 = 3;
    public static int styleable69Index19 = 19;
    public static int styleable69Index73 = 73;
    /**
     * Position 0 of styleable10 is 16842804; the first seven elements of that array are the
     * smaller ids, so positions 0 to 6 hold them.
     */
    public static int styleable10Index0;
    public static int styleable32Index1 = 1;
    public static int styleable59Index4 = 4;
    public static int styleable69Index20 = 20;
    public static int styleable69Index74 = 74;
    public static int styleable10Index1 = 1;
    public static int styleable32Index2 = 2;
    public static int styleable41Index0;
    public static int styleable59Index5 = 5;
    public static int styleable69Index21 = 21;
    /**
     * The styleable10 position fields go from 1 straight to 3; position 3 holds 16842923.
     */
    public static int styleable10Index3 = 3;
    public static int styleable19Index0;
    public static int styleable32Index3 = 3;
    public static int styleable41Index1 = 1;
    public static int styleable59Index6 = 6;
    public static int styleable69Index22 = 22;
    /**
     * styleable70[0] is 16842804, the same id that is styleable10[0], so the same id can occupy
     * position 0 in separate arrays.
     */
    public static int styleable70Index0;
    public static int styleable10Index4 = 4;
    public static int styleable19Index1 = 1;
    public static int styleable32Index4 = 4;
    /**
     * The styleable59 position fields run 0 to 6 and then resume at 9, which selects 2130969879;
     * position 10 selects 2130969880, the last of its eleven elements.
     */
    public static int styleable59Index9 = 9;
    public static int styleable69Index23 = 23;
    public static int styleable70Index1 = 1;
    public static int styleable10Index5 = 5;
    public static int styleable32Index5 = 5;
    public static int styleable42Index0;
    public static int styleable59Index10 = 10;
    public static int styleable69Index24 = 24;
    public static int styleable70Index2 = 2;
    public static int styleable10Index6 = 6;
    public static int styleable42Index1 = 1;
    public static int styleable69Index25 = 25;
    public static int styleable10Index7 = 7;
    public static int styleable21Index0;
    public static int styleable33Index0;
    /**
     * The styleable60 position fields start at 2, which selects 16843840 in that array.
     */
    public static int styleable60Index2 = 2;
    public static int styleable69Index26 = 26;
    public static int styleable10Index8 = 8;
    /**
     * The styleable33 position fields are 0, 2, 4 and 7 of its eight elements; position 2 holds
     * 2130968801.
     */
    public static int styleable33Index2 = 2;
    public static int styleable60Index3 = 3;
    public static int styleable69Index27 = 27;
    public static int styleable10Index9 = 9;
    public static int styleable33Index4 = 4;
    public static int styleable44Index0;
    public static int styleable60Index4 = 4;
    public static int styleable69Index28 = 28;
    public static int styleable10Index10 = 10;
    public static int styleable33Index7 = 7;
    public static int styleable44Index1 = 1;
    public static int styleable60Index5 = 5;
    public static int styleable69Index29 = 29;
    public static int styleable10Index11 = 11;
    public static int styleable24Index0;
    public static int styleable44Index2 = 2;
    public static int styleable60Index6 = 6;
    public static int styleable69Index30 = 30;
    public static int styleable10Index12 = 12;
    public static int styleable24Index1 = 1;
    /**
     * The styleable34 position fields start at 1, which selects 2130968672, and skip position 6.
     */
    public static int styleable34Index1 = 1;
    public static int styleable44Index3 = 3;
    public static int styleable69Index31 = 31;
    public static int styleable10Index13 = 13;
    public static int styleable24Index2 = 2;
    public static int styleable34Index2 = 2;
    public static int styleable44Index4 = 4;
    public static int styleable69Index32 = 32;
    public static int styleable10Index14 = 14;
    public static int styleable34Index3 = 3;
    public static int styleable69Index33 = 33;
    public static int styleable10Index15 = 15;
    public static int styleable34Index4 = 4;
    public static int styleable45Index0;
    /**
     * Position 0 of styleable63 is 16843039, an id that is also element 0 of styleable8 and
     * styleable60 and element 4 of styleable10.
     */
    public static int styleable63Index0;
    public static int styleable69Index34 = 34;
    public static int styleable10Index16 = 16;
    public static int styleable34Index5 = 5;
    public static int styleable45Index1 = 1;
    public static int styleable63Index1 = 1;
    public static int styleable69Index35 = 35;
    public static int styleable10Index17 = 17;
    public static int styleable34Index7 = 7;
    public static int styleable45Index2 = 2;
    public static int styleable63Index2 = 2;
    public static int styleable69Index36 = 36;
    public static int styleable10Index18 = 18;
    public static int styleable34Index8 = 8;
    public static int styleable63Index3 = 3;
    public static int styleable69Index37 = 37;
    public static int styleable10Index19 = 19;
    public static int styleable34Index9 = 9;
    public static int styleable63Index4 = 4;
    public static int styleable69Index38 = 38;
    public static int styleable10Index20 = 20;
    public static int styleable30Index0;
    public static int styleable34Index10 = 10;
    public static int styleable47Index0;
    public static int styleable63Index5 = 5;
    public static int styleable69Index39 = 39;
    public static int styleable10Index21 = 21;
    public static int styleable30Index1 = 1;
    public static int styleable47Index1 = 1;
    public static int styleable63Index6 = 6;
    public static int styleable69Index40 = 40;
    public static int styleable10Index22 = 22;
    public static int styleable30Index2 = 2;
    public static int styleable35Index0;
    public static int styleable47Index2 = 2;
    public static int styleable63Index7 = 7;
    public static int styleable69Index41 = 41;
    public static int styleable10Index23 = 23;
    public static int styleable30Index3 = 3;
    public static int styleable35Index1 = 1;
    public static int styleable47Index3 = 3;
    public static int styleable63Index8 = 8;
    public static int styleable69Index42 = 42;
    public static int styleable10Index24 = 24;
    public static int styleable30Index4 = 4;
    public static int styleable35Index2 = 2;
    public static int styleable47Index4 = 4;
    public static int styleable63Index9 = 9;
    public static int styleable69Index43 = 43;
    public static int styleable10Index25 = 25;
    public static int styleable30Index5 = 5;
    public static int styleable35Index3 = 3;
    public static int styleable69Index44 = 44;
    /**
     * Reads 16843039 from styleable8. As a non-final static field its current value is read at run
     * time rather than copied into callers when they are compiled.
     */
    public static int styleable8Index0;
    public static int styleable10Index26 = 26;
    public static int styleable30Index6 = 6;
    public static int styleable35Index4 = 4;
    public static int styleable64Index0;
    public static int styleable69Index45 = 45;
    public static int styleable8Index1 = 1;
    public static int styleable10Index27 = 27;
    public static int styleable35Index5 = 5;
    public static int styleable69Index46 = 46;
    public static int styleable8Index2 = 2;
    public static int styleable10Index28 = 28;
    public static int styleable31Index0;
    public static int styleable35Index6 = 6;
    public static int styleable69Index47 = 47;
    public static int styleable8Index3 = 3;
    public static int styleable10Index29 = 29;
    public static int styleable31Index1 = 1;
    public static int styleable35Index7 = 7;
    public static int styleable69Index48 = 48;
    public static int styleable8Index4 = 4;
    public static int styleable10Index30 = 30;
    public static int styleable31Index2 = 2;
    public static int styleable35Index8 = 8;
    /**
     * styleable52 holds a single id, 2130969498, so 0 is its only valid position; the same id is
     * element 1 of styleable14.
     */
    public static int styleable52Index0;
    public static int styleable69Index49 = 49;
    public static int styleable8Index5 = 5;
    public static int styleable10Index31 = 31;
    public static int styleable31Index3 = 3;
    public static int styleable35Index9 = 9;
    public static int styleable68Index0;
    public static int styleable69Index50 = 50;
    public static int styleable8Index6 = 6;
    public static int styleable10Index32 = 32;
    public static int styleable31Index4 = 4;
    public static int styleable69Index51 = 51;
    public static int styleable8Index7 = 7;
    public static int styleable10Index33 = 33;
    public static int styleable31Index5 = 5;
    /**
     * Position 0 of styleable69 is 16842766; the styleable69 position fields cover every position
     * from 0 to 74 except 63 and 64.
     */
    public static int styleable69Index0;
    public static int styleable69Index52 = 52;
    public static int styleable8Index8 = 8;
    public static int styleable10Index34 = 34;
    public static int styleable31Index6 = 6;
    public static int styleable37Index0;
    public static int styleable55Index0;
    public static int styleable69Index1 = 1;
    public static int styleable69Index53 = 53;
    public static int styleable8Index9 = 9;
    public static int styleable10Index35 = 35;
    public static int styleable31Index7 = 7;
    public static int styleable37Index1 = 1;
    public static int styleable69Index2 = 2;
    public static int styleable69Index54 = 54;
    public static int styleable8Index10 = 10;
    public static int styleable10Index36 = 36;
    public static int styleable31Index8 = 8;
    public static int styleable37Index2 = 2;
    public static int styleable69Index3 = 3;
    public static int styleable69Index55 = 55;
    public static int styleable8Index11 = 11;
    public static int styleable10Index37 = 37;
    public static int styleable31Index9 = 9;
    public static int styleable37Index3 = 3;
    public static int styleable69Index4 = 4;
    public static int styleable69Index56 = 56;
    public static int styleable8Index12 = 12;
    /**
     * In styleable10 this selects 2130969797; position 38 of that array, 2130969778, has no field
     * here.
     */
    public static int styleable10Index39 = 39;
    public static int styleable31Index10 = 10;
    public static int styleable37Index4 = 4;
    public static int styleable58Index0;
    public static int styleable69Index5 = 5;
    public static int styleable69Index57 = 57;
    public static int styleable8Index13 = 13;
    public static int styleable10Index40 = 40;
    public static int styleable31Index11 = 11;
    public static int styleable37Index6 = 6;
    public static int styleable58Index1 = 1;
    public static int styleable69Index6 = 6;
    public static int styleable69Index58 = 58;
    public static int styleable8Index14 = 14;
    /**
     * 41 is the highest valid position in the 42-element styleable10 and selects 2130970022.
     */
    public static int styleable10Index41 = 41;
    public static int styleable31Index12 = 12;
    public static int styleable37Index7 = 7;
    public static int styleable58Index2 = 2;
    public static int styleable69Index7 = 7;
    public static int styleable69Index59 = 59;
    public static int styleable8Index15 = 15;
    public static int styleable31Index13 = 13;
    public static int styleable37Index8 = 8;
    public static int styleable58Index3 = 3;
    public static int styleable69Index8 = 8;
    public static int styleable69Index60 = 60;
    public static int styleable8Index16 = 16;
    public static int styleable31Index14 = 14;
    public static int styleable37Index9 = 9;
    public static int styleable58Index4 = 4;
    public static int styleable69Index9 = 9;
    public static int styleable69Index61 = 61;
    public static int styleable8Index17 = 17;
    public static int styleable31Index15 = 15;
    public static int styleable37Index10 = 10;
    public static int styleable58Index5 = 5;
    public static int styleable69Index10 = 10;
    public static int styleable69Index62 = 62;
    /**
     * Each array is written in ascending numeric order of its ids. A position field holds a fixed
     * number, so inserting or removing an id shifts every later element and leaves the position
     * fields for that array pointing at different ids. styleable1 to styleable7 have no position
     * fields in this class.
     */
    public static int[] styleable1 = {16842964, 16843919, 16844096, 2130969096, 2130969131, 2130969434, 2130969435,
            2130969436, 2130969876};
    public static int[] styleable2 = {2130969867, 2130969868, 2130969872, 2130969873};
    public static int[] styleable3 = {2130969430, 2130969431, 2130969432};
    public static int[] styleable4 = {2130968651, 2130968664, 2130968674, 2130968675, 2130968676, 2130968677,
            2130968678, 2130968679, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687,
            2130968688, 2130968689, 2130968690, 2130968691, 2130969268, 2130969269, 2130969357, 2130969526, 2130969530,
            2130969630, 2130969632, 2130970134, 2130970135};
    public static int[] styleable5 = {16843065, 2130969251, 2130969295, 2130969298, 2130969303, 2130969552,
            2130969792, 2130969794, 2130970090, 2130970093, 2130970110, 2130970145, 2130970151, 2130970153, 2130970154,
            2130970155};
    public static int[] styleable6 = {2130968623, 2130968672, 2130969096, 2130969165, 2130969166, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969255, 2130969546, 2130969620, 2130969646, 2130969648,
            2130969649, 2130969730};
    public static int[] styleable7 = {16843072, 2130968949, 2130969318, 2130969767, 2130969778};
    /**
     * styleable8 has 25 elements; this class gives it position fields for 0 to 22 and for 24.
     */
    public static int[] styleable8 = {16843039, 16843040, 16843840, 2130968672, 2130968702, 2130968703, 2130968704,
            2130968705, 2130968706, 2130968707, 2130968709, 2130968710, 2130968711, 2130968712, 2130969238, 2130969464,
            2130969465, 2130969466, 2130969646, 2130969648, 2130969649, 2130969653, 2130969767, 2130969778, 2130969791};
    public static int[] styleable9 = {2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787,
            2130968788, 2130968789, 2130968790, 2130968791, 2130968792};
    /**
     * 42 elements; styleable10Index4 selects 16843039 here, which is element 0 in styleable8,
     * styleable60 and styleable63.
     */
    public static int[] styleable10 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968803, 2130968804, 2130968808, 2130968809, 2130968812, 2130968813, 2130968814, 2130968816, 2130968817,
            2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968827, 2130968828, 2130968829, 2130968831,
            2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130969115, 2130969252,
            2130969272, 2130969278, 2130969738, 2130969767, 2130969778, 2130969797, 2130970007, 2130970022};
    public static int[] styleable11 = {2130968802, 2130968823, 2130968824, 2130968825, 2130969764, 2130969835,
            2130969837};
    public static int[] styleable12 = {2130969294, 2130969297, 2130969299, 2130969301, 2130969302};
    /**
     * Two elements, read through styleable13Index0 (2130968842) and styleable13Index1
     * (2130968845).
     */
    public static int[] styleable13 = {2130968842, 2130968845};
    public static int[] styleable14 = {2130968843, 2130969498, 2130969765};
    public static int[] styleable15 = {2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863,
            2130968990, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149,
            2130969150, 2130969151, 2130969152, 2130969164, 2130969230, 2130969529, 2130969745, 2130969747, 2130969877,
            2130969888, 2130969890, 2130970058, 2130970060, 2130970061, 2130970068, 2130970069, 2130970072, 2130970076};
    public static int[] styleable16 = {2130969368, 2130969369};
    public static int[] styleable17 = {2130968672, 2130969646, 2130969653};
    public static int[] styleable18 = {2130968857, 2130969096, 2130969154, 2130969155, 2130969252, 2130969797,
            2130969811};
    public static int[] styleable19 = {2130968700, 2130968701};
    public static int[] styleable20 = {16842766, 2130968672, 2130968673, 2130968734, 2130969096, 2130969115,
            2130969172, 2130969173, 2130969252, 2130969270, 2130969528, 2130969704, 2130969738, 2130969767, 2130969778,
            2130969797, 2130970127};
    public static int[] styleable21 = {2130968700};
    public static int[] styleable22 = {2130968672, 2130969462, 2130969464, 2130969465, 2130969466};
    public static int[] styleable23 = {2130969265, 2130969439};
    public static int[] styleable24 = {16843017, 16843264, 2130969232};
    public static int[] styleable25 = {2130969462, 2130969464, 2130969465, 2130969466, 2130969646, 2130969648,
            2130969649, 2130969651, 2130969653};
    public static int[] styleable26 = {2130969293, 2130969300, 2130970106, 2130970108, 2130970109};
    public static int[] styleable27 = {2130968957, 2130968958, 2130968973, 2130969298, 2130969302};
    public static int[] styleable28 = {2130968665, 2130968666, 2130968667, 2130968668, 2130968672};
    public static int[] styleable29 = {2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472};
    public static int[] styleable30 = {16843296, 16843916, 2130969086, 2130969830, 2130969831, 2130969832,
            2130969833};
    /**
     * 24 elements; the position fields cover 0 to 19 and 21 to 23, so element 20, 2130969778, is
     * reachable only by a literal position.
     */
    public static int[] styleable31 = {16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968672, 2130968673, 2130969002, 2130969096, 2130969271, 2130969273, 2130969275, 2130969276, 2130969279,
            2130969280, 2130969640, 2130969738, 2130969767, 2130969778, 2130969879, 2130969880, 2130970075};
    public static int[] styleable32 = {16842766, 16843027, 2130968768, 2130969306, 2130969767, 2130969778};
    public static int[] styleable33 = {16842766, 16843027, 2130968801, 2130969306, 2130969764, 2130969767,
            2130969778, 2130969837};
    public static int[] styleable34 = {16843277, 2130968672, 2130969032, 2130969033, 2130969034, 2130969035,
            2130969627, 2130969716, 2130970168, 2130970169, 2130970170};
    public static int[] styleable35 = {16843191, 16843192, 16843193, 16843194, 2130969315, 2130969329, 2130969330,
            2130969337, 2130969338, 2130969343};
    public static int[] styleable36 = {16843237, 2130968777, 2130968803, 2130968805, 2130968806, 2130968807,
            2130968808, 2130969738, 2130969767, 2130969778, 2130969869, 2130969879, 2130969880};
    public static int[] styleable37 = {16843015, 2130968760, 2130968762, 2130968764, 2130968765, 2130968771,
            2130968793, 2130968810, 2130969119, 2130969126, 2130970129};
    public static int[] styleable38 = {2130969870, 2130969871};
    public static int[] styleable39 = {2130969061, 2130969063, 2130969064, 2130969066, 2130969359};
    public static int[] styleable40 = {2130968771, 2130970129};
    public static int[] styleable41 = {2130969767, 2130969778};
    public static int[] styleable42 = {2130969029, 2130969878};
    public static int[] styleable43 = {2130970032, 2130970033, 2130970034, 2130970035, 2130970095, 2130970096,
            2130970097};
    public static int[] styleable44 = {16843958, 16844144, 16844159, 2130969228, 2130969438};
    public static int[] styleable45 = {16842804, 16844159, 2130969438};
    public static int[] styleable46 = {2130968672, 2130968844, 2130969348};
    public static int[] styleable47 = {2130969459, 2130969461, 2130969620, 2130969889, 2130970059};
    public static int[] styleable48 = {16843093, 16843097, 16843173, 2130969132, 2130969133, 2130969134, 2130969135,
            2130969136, 2130969139, 2130969153, 2130969463, 2130969767};
    public static int[] styleable49 = {2130968615, 2130968672, 2130969096, 2130969266, 2130969267, 2130969274,
            2130969313, 2130969314, 2130969316, 2130969319, 2130969321, 2130969322, 2130969326, 2130969327, 2130969328,
            2130969340, 2130969341, 2130969342, 2130969343, 2130969352, 2130969353, 2130969356, 2130969542, 2130969545};
    public static int[] styleable50 = {2130968856, 2130968982, 2130969131, 2130969138, 2130969140, 2130969141,
            2130969244, 2130969245, 2130969324, 2130969336, 2130969547, 2130969646, 2130969651, 2130969653, 2130969748,
            2130969767, 2130969778, 2130969886};
    public static int[] styleable51 = {16842931, 16842964, 16842973, 16843039, 2130968737, 2130969063, 2130969064,
            2130969084, 2130969096, 2130969112, 2130969244, 2130969314, 2130969317, 2130969320, 2130969321, 2130969322,
            2130969323, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
            2130969339, 2130969341, 2130969343, 2130969344, 2130969545, 2130969767, 2130969778, 2130969865, 2130969882,
            2130969883, 2130969884, 2130969885, 2130970084};
    public static int[] styleable52 = {2130969498};
    public static int[] styleable53 = {2130969553, 2130970133};
    public static int[] styleable54 = {2130969307};
    public static int[] styleable55 = {2130968708};
    public static int[] styleable56 = {16842804, 16843039, 16843087, 16843088, 2130968672, 2130969037, 2130969040,
            2130969096, 2130969231, 2130969253, 2130969434, 2130969435, 2130969620, 2130969879, 2130969880, 2130970004,
            2130970057};
    public static int[] styleable57 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968638, 2130968639, 2130968654, 2130968662, 2130968672, 2130968846, 2130968948, 2130969039, 2130969239,
            2130969244, 2130969253, 2130969282, 2130969361, 2130969712, 2130969713, 2130969754, 2130969755, 2130969756,
            2130969887, 2130969899, 2130970128, 2130970142};
    /**
     * Ten ids in ascending order: positions 0 to 4 run 2130968997 to 2130969001, and positions 5
     * to 9 run 2130969003 to 2130969007.
     */
    public static int[] styleable58 = {2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969003,
            2130969004, 2130969005, 2130969006, 2130969007};
    /**
     * Eleven elements; positions 7 and 8 (2130969767, 2130969778) have no field here, while 9 and
     * 10 do.
     */
    public static int[] styleable59 = {2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988,
            2130968989, 2130969767, 2130969778, 2130969879, 2130969880};
    /**
     * Eight elements; the position fields 2 to 6 select 16843840, 2130968672, 2130968702,
     * 2130968995 and 2130969767 in that order.
     */
    public static int[] styleable60 = {16843039, 16843040, 16843840, 2130968672, 2130968702, 2130968995, 2130969767,
            2130969778};
    public static int[] styleable61 = {16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968794,
            2130969242, 2130969243, 2130969351, 2130969354, 2130969554, 2130970029, 2130970030, 2130970031, 2130970036,
            2130970037, 2130970038, 2130970042, 2130970043, 2130970044, 2130970045, 2130970046, 2130970050, 2130970051,
            2130970052, 2130970053, 2130970090, 2130970091, 2130970092, 2130970094, 2130970098, 2130970099, 2130970100,
            2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970107, 2130970109};
    public static int[] styleable62 = {2130969841, 2130969842, 2130969843};
    public static int[] styleable63 = {16843039, 2130968613, 2130968641, 2130968669, 2130968672, 2130968673,
            2130969096, 2130969524, 2130969767, 2130969778};
    public static int[] styleable64 = {2130970157};
    public static int[] styleable65 = {2130970129};
    public static int[] styleable66 = {16842754, 16842994, 16843087};
    public static int[] styleable67 = {2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917,
            2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926,
            2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969935, 2130969936,
            2130969938, 2130969939, 2130969940};
    public static int[] styleable68 = {2130970012};
    /**
     * The longest array at 75 elements, with positions 0 to 74. Position 65 (2130969858) through
     * 74 (2130969898) are the trailing ids after 2130969767 and 2130969778 at 63 and 64.
     */
    public static int[] styleable69 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750,
            2130968751, 2130968752, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969016,
            2130969017, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111,
            2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969137,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969672, 2130969673, 2130969674, 2130969700,
            2130969701, 2130969702, 2130969767, 2130969778, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862,
            2130969863, 2130969864, 2130969896, 2130969897, 2130969898};
    /**
     * Three elements, and styleable70Index0 to styleable70Index2 cover every position: 16842804,
     * 2130969113 and 2130969114.
     */
    public static int[] styleable70 = {16842804, 2130969113, 2130969114};
    /**
     * Nine elements and no position fields here. Because the field is public, static and not
     * final, any caller can replace the array or change its elements in place.
     */
    public static int[] styleable71 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968672, 2130969796};
}
