/*
 * Builds a fixed table of 225 ColorSwatch objects, one per public final field, and the darkTheme
 * flag is its only input. The constructor is the only code that fills the table. It stores the
 * flag, then creates every swatch from two literals run through ColorPalette, handing each swatch
 * that same flag. Literals above Integer.MAX_VALUE go through ColorPalette.fromArgbLong and the
 * rest through fromArgbInt. Equality, hashing and the string form read only the flag, so under
 * equals there are just two distinguishable schemes, one per flag value.
 */
package app.dialog2;

import color.ColorPalette;

/**
 * Declared final, so no subclass can add state that the flag-only equals would ignore. Callers
 * read the swatches straight from the public fields, because the class has no accessor methods.
 */
public final class AppColorScheme
{
    /**
     * Set once in the constructor and never reassigned. Every swatch receives this same value, and
     * equals, hashCode and toString depend on nothing else in the object.
     */
    public final boolean darkTheme;

    /**
     * Every swatch field is final and is assigned exactly once in the constructor, so the compiler
     * rejects a constructor that leaves one unassigned. Adding a field here means adding its
     * assignment there. ColorSwatch is not imported, so it comes from this package.
     */
    public final ColorSwatch swatchFFFFFFFF_FF101010;
    /**
     * Its two constructor literals are 4294967295L and 1052688. The second fits in an int, so it
     * goes through fromArgbInt, while the first, above 2147483647, needs fromArgbLong.
     */
    public final ColorSwatch swatchFFFFFFFF_00101010;
    public final ColorSwatch swatchFFFFFFFF_DEFFFFFF;
    /**
     * Fields whose name has no underscore part, like this one, get the identical literal in both
     * constructor positions. Here that is 4294967295L twice, so both arguments handed to
     * ColorSwatch come from one value whatever the flag is.
     */
    public final ColorSwatch swatchFFFFFFFF;
    public final ColorSwatch swatch99FFFFFF_4DFFFFFF;
    public final ColorSwatch swatchFFFFFFFF_FFE6E6E6;
    /**
     * One of the fields whose two literals differ (4294967295L and 4281545523L). Both exceed int
     * range, so both go through fromArgbLong.
     */
    public final ColorSwatch swatchFFFFFFFF_FF333333;
    public final ColorSwatch swatch80FFFFFF;
    public final ColorSwatch swatchDEFFFFFF;
    public final ColorSwatch swatchFFFFFFFF_FF161616;
    public final ColorSwatch swatchFFFFFFFF_FF222222;
    public final ColorSwatch swatchFFF4F4F4_FF101010;
    public final ColorSwatch swatchFF141413_DEFFFFFF;
    public final ColorSwatch swatch99FFFFFF_B3585F54;
    public final ColorSwatch swatch80141413_80FFFFFF;
    public final ColorSwatch swatchFF141413_FFFFFFFF;
    public final ColorSwatch swatchFFFFFFFF_FF141413;
    /**
     * Built entirely through fromArgbInt. Its literal, 4120, is small enough to need no L suffix,
     * and the same value is used in both positions.
     */
    public final ColorSwatch swatch00001018;
    public final ColorSwatch swatchE6001018;
    public final ColorSwatch swatchFFFFFFFF_29FFFFFF;
    public final ColorSwatch swatchFF001018_DEFFFFFF;
    public final ColorSwatch swatchFF979797;
    public final ColorSwatch swatchFF000000_DEFFFFFF;
    public final ColorSwatch swatchFF001018;
    public final ColorSwatch swatchFF2A333C;
    public final ColorSwatch swatchFF001018_CCFFFFFF;
    public final ColorSwatch swatchFF8996A2_66FFFFFF;
    public final ColorSwatch swatch66FFFFFF;
    public final ColorSwatch swatchFF8996A2;
    public final ColorSwatch swatch9973726C;
    public final ColorSwatch swatch2E746A66_1A73726C;
    /**
     * Both positions use 863203948, which is under 2147483647, so this swatch uses only the int
     * overload.
     */
    public final ColorSwatch swatch3373726C;
    public final ColorSwatch swatchFF8996A2_FF666666;
    public final ColorSwatch swatchFF8996A2_DEFFFFFF;
    public final ColorSwatch swatchFF8996A2_99FFFFFF;
    public final ColorSwatch swatchFFEFF1F3_FF333333;
    public final ColorSwatch swatchFFFFFFFF_FF666666;
    public final ColorSwatch swatch26141413_4DFFFFFF;
    public final ColorSwatch swatchFFEFF1F3;
    public final ColorSwatch swatchFFEFF1F3_FF222222;
    public final ColorSwatch swatchFFEFF1F3_FF161616;
    public final ColorSwatch swatchFFEFF1F3_FF101010;
    public final ColorSwatch swatchFFB7E5FB_660085EB;
    public final ColorSwatch swatch808996A2;
    public final ColorSwatch swatchFFC6CCD2_99FFFFFF;
    public final ColorSwatch swatchFF687787_99FFFFFF;
    public final ColorSwatch swatch00687787;
    public final ColorSwatch swatchFF687787;
    public final ColorSwatch swatch4D000000;
    /**
     * Its literal, 2147483648L, is exactly Integer.MAX_VALUE + 1 and is the smallest value in the
     * constructor that has to go through fromArgbLong.
     */
    public final ColorSwatch swatch80000000;
    public final ColorSwatch swatchFF687787_66FFFFFF;
    public final ColorSwatch swatchFF687787_DEFFFFFF;
    public final ColorSwatch swatch80001018_A6FFFFFF;
    public final ColorSwatch swatchFF1BA2E6_FF1A9ADA;
    public final ColorSwatch swatchFF1BA2E6;
    public final ColorSwatch swatchFFB4E6FF_FF0B395E;
    public final ColorSwatch swatchFFC6CCD2_FF333333;
    public final ColorSwatch swatchFFC6CCD2_33FFFFFF;
    public final ColorSwatch swatchFFC6CCD2_DEFFFFFF;
    public final ColorSwatch swatchFF55BF40_FF50B53C;
    public final ColorSwatch swatchFF024C74_FF0F567C;
    public final ColorSwatch swatchFF024C74;
    public final ColorSwatch swatchFFF5EFE6_FF433F39;
    public final ColorSwatch swatchFF001018_FFFFFFFF;
    public final ColorSwatch swatchFFFEFFFE;
    public final ColorSwatch swatchFF024C74_FFFFFFFF;
    public final ColorSwatch swatchFF3E3C3D_DEFFFFFF;
    public final ColorSwatch swatch99FFFFFF;
    public final ColorSwatch swatchFFFFE1AC_FFD9BF92;
    public final ColorSwatch swatchFFFFE1AC;
    public final ColorSwatch swatchFFF4CAB3;
    public final ColorSwatch swatchFFEF8E47;
    public final ColorSwatch swatchFFFDF5EC;
    public final ColorSwatch swatchFF007DBC;
    public final ColorSwatch swatchFFD9DDE1_66545458;
    public final ColorSwatch swatchFFD9DDE1;
    /**
     * Both literals, 526940039 and 526804582, are within int range but are different values, so
     * the swatch receives two distinct inputs from fromArgbInt.
     */
    public final ColorSwatch swatch1F687787_1F666666;
    public final ColorSwatch swatchFFF7F8F9_FF101010;
    public final ColorSwatch swatchFFF5F5F5_FF111111;
    public final ColorSwatch swatchFFFF545C_FFFA525A;
    public final ColorSwatch swatchFFFF545C;
    public final ColorSwatch swatchFFEB6847_FFDF6243;
    public final ColorSwatch swatch4DEFF1F3_4D333333;
    public final ColorSwatch swatchFFE9F6E9_FF1D3119;
    public final ColorSwatch swatchFFFEEBE7_FF3C251E;
    public final ColorSwatch swatch66FF4B4E;
    /**
     * Its two literals, 2147483648L and 2566914048L, are both above int range, so this differing
     * pair is built only through fromArgbLong.
     */
    public final ColorSwatch swatch80000000_99000000;
    public final ColorSwatch swatchFF1F2034;
    public final ColorSwatch swatchFF777A89;
    public final ColorSwatch swatchFFEFEFEF_FF333333;
    public final ColorSwatch swatchFFEFEFEF;
    public final ColorSwatch swatch4DFFFFFF;
    public final ColorSwatch swatch99EFF1F3_99333333;
    public final ColorSwatch swatchFF98A3AE;
    public final ColorSwatch swatchFFFFCBCE;
    public final ColorSwatch swatchFFD3EFFF_FF062231;
    public final ColorSwatch swatchFF939393_66FFFFFF;
    public final ColorSwatch swatchFFEBE2D9;
    public final ColorSwatch swatchFFFFFCF6;
    public final ColorSwatch swatch33000000;
    public final ColorSwatch swatchFF1BA2E6_FF143752;
    public final ColorSwatch swatchFFE54234;
    public final ColorSwatch swatchFFF8F4E8;
    public final ColorSwatch swatch33FFFFFF;
    /**
     * Uses 4278190080L in both positions, so its pair of inputs is the same regardless of
     * darkTheme.
     */
    public final ColorSwatch swatchFF000000;
    public final ColorSwatch swatchFF000000_FFFFFFFF;
    public final ColorSwatch swatchFFA7E1FD_FF60ADDA;
    public final ColorSwatch swatchFFC6CCD2_63FFFFFF;
    public final ColorSwatch swatchFF8996A2_63FFFFFF;
    public final ColorSwatch swatchFFFFFFFF_FF155277;
    public final ColorSwatch swatchFFEEF9FF_FF1C303E;
    public final ColorSwatch swatchFF001018_DBFFFFFF;
    public final ColorSwatch swatchFFBDE7FB_FF0B3B61;
    public final ColorSwatch swatchFFFFFFFF_FF000000;
    public final ColorSwatch swatchFFEFF1F3_26FFFFFF;
    public final ColorSwatch swatchFF9FDAF7_FF115080;
    public final ColorSwatch swatch99000000;
    public final ColorSwatch swatch66000000;
    public final ColorSwatch swatchFF92F7FD;
    public final ColorSwatch swatchFFD9D9D9;
    public final ColorSwatch swatchFF0F5A80;
    public final ColorSwatch swatchFFC6CCD2;
    public final ColorSwatch swatchFFC6CCD2_4DC6CCD2;
    public final ColorSwatch swatchFF687787_FFFFFFFF;
    public final ColorSwatch swatchFFFA525A;
    public final ColorSwatch swatchFF4BC2FC_FF1590CD;
    public final ColorSwatch swatchFFFFFFFF_FF185D7C;
    public final ColorSwatch swatchFFFFF7DC_FF2D2614;
    public final ColorSwatch swatchFF308DC9;
    public final ColorSwatch swatchFFD0EFFF;
    /**
     * A two-part field whose literals (1728053247 and 1713512994) both fit in an int, so both go
     * through fromArgbInt.
     */
    public final ColorSwatch swatch66FFFFFF_66222222;
    public final ColorSwatch swatch33000000_33222222;
    public final ColorSwatch swatchFF0CAEFF;
    public final ColorSwatch swatchFFEFF1F3_26545458;
    public final ColorSwatch swatchFFABDEF7;
    public final ColorSwatch swatchFF681A00;
    public final ColorSwatch swatchFFA7E1FD_FF458FBA;
    public final ColorSwatch swatchFF0A222F;
    public final ColorSwatch swatchFFFCB829;
    public final ColorSwatch swatch26FFFFFF;
    public final ColorSwatch swatchFFFF4B4E;
    public final ColorSwatch swatchFFFFA6A7;
    public final ColorSwatch swatchFF1CB0F6;
    public final ColorSwatch swatchFFBECFD8;
    public final ColorSwatch swatchFFA4B3C2;
    public final ColorSwatch swatchFFCED9E3;
    public final ColorSwatch swatchFF8BABBC;
    public final ColorSwatch swatchFF00547E;
    public final ColorSwatch swatchB3FFFFFF;
    public final ColorSwatch swatchCCFFFFFF;
    public final ColorSwatch swatchFF103F58;
    public final ColorSwatch swatchFF105B9C;
    public final ColorSwatch swatchFF113D55;
    public final ColorSwatch swatchFF6363C2;
    public final ColorSwatch swatchFFFFD06C;
    public final ColorSwatch swatchFFC5E8FF;
    public final ColorSwatch swatchFFD0E4FF;
    public final ColorSwatch swatch99687787;
    public final ColorSwatch swatchE6C5E8FF;
    public final ColorSwatch swatchFF0D2F41;
    public final ColorSwatch swatchFF052D42;
    public final ColorSwatch swatchFF03CCD9;
    public final ColorSwatch swatchCC8996A2;
    public final ColorSwatch swatchFFFF9137;
    public final ColorSwatch swatchFFFFD957;
    public final ColorSwatch swatchFFFE801A;
    public final ColorSwatch swatchFFF4F4F4_FF333333;
    /**
     * Mixes overloads in the less common order: its first literal, 1299411564, fits in an int, and
     * its second, 4283716696L, does not.
     */
    public final ColorSwatch swatch4D73726C_FF545458;
    public final ColorSwatch swatchE6FFFFFF;
    public final ColorSwatch swatchFFF2DAC7_FF8C7B6E;
    public final ColorSwatch swatch33FF9137;
    public final ColorSwatch swatch1AFF9137_33FF9137;
    public final ColorSwatch swatchFFDE830B;
    public final ColorSwatch swatchFFFED858;
    /**
     * Both positions use 16777215, which is 2^24 − 1 and well inside int range, so fromArgbInt
     * handles both.
     */
    public final ColorSwatch swatch00FFFFFF;
    public final ColorSwatch swatchFFFF9600;
    public final ColorSwatch swatchFFFFFFFF_FF001E35;
    public final ColorSwatch swatchFF024C74_FFEFF1F3;
    public final ColorSwatch swatchFF001018_E0FFFFFF;
    public final ColorSwatch swatchFFE9F6FD_FF3E5D75;
    public final ColorSwatch swatchFF79AACA;
    public final ColorSwatch swatch99EFF1F3_FF252525;
    public final ColorSwatch swatchDE000000_DEFFFFFF;
    public final ColorSwatch swatchFF001018_99FFFFFF;
    public final ColorSwatch swatchB3FFFCF6;
    public final ColorSwatch swatch338F7052;
    public final ColorSwatch swatch33E57333;
    public final ColorSwatch swatch661F2B51;
    public final ColorSwatch swatch80E4D1B6;
    public final ColorSwatch swatch4DA4AEC4;
    public final ColorSwatch swatchFF71573D;
    public final ColorSwatch swatchFF8F7052;
    public final ColorSwatch swatchFFC7A07A;
    public final ColorSwatch swatchFF73583E;
    public final ColorSwatch swatchFF5E4831;
    public final ColorSwatch swatchFFB1875C;
    public final ColorSwatch swatchFFD2BDA8;
    public final ColorSwatch swatchFFA5E0FD_660085EB;
    public final ColorSwatch swatchFFCCEDFE_1F0085EB;
    public final ColorSwatch swatchFFFFF2D3_FF806945;
    public final ColorSwatch swatchFFFCF9F4_FF101010;
    public final ColorSwatch swatchFF746A66;
    public final ColorSwatch swatchFFF4F4F4;
    public final ColorSwatch swatchFFFFCC72;
    public final ColorSwatch swatch99141413_4DFFFFFF;
    public final ColorSwatch swatchFF101010;
    /**
     * Both literals (4211016501L and 3355378485L) exceed Integer.MAX_VALUE, so this pair goes
     * through the long overload twice.
     */
    public final ColorSwatch swatchFAFF0335_C7FF0335;
    public final ColorSwatch swatchFFF4F4F4_FF161616;
    public final ColorSwatch swatch1FD4C09E;
    public final ColorSwatch swatchFFC3BDB6_4DC3BDB6;
    public final ColorSwatch swatch4DCCC6B4;
    public final ColorSwatch swatchFFF3E4D1_33F3D0A5;
    public final ColorSwatch swatchFFDCE1D9_33C2DAB4;
    public final ColorSwatch swatchFF373549_804E4B67;
    public final ColorSwatch swatchFFFFF28D;
    public final ColorSwatch swatchFF141413;
    public final ColorSwatch swatch66141413;
    public final ColorSwatch swatch63141413;
    /**
     * Both of its differing literals, 1578374163 and 1593835519, fit in an int and use
     * fromArgbInt.
     */
    public final ColorSwatch swatch5E141413_5EFFFFFF;
    public final ColorSwatch swatch80FFFFFF_80000000;
    /**
     * Its first literal is 0 and its second 2147483648L, so the two halves of one swatch use
     * different ColorPalette overloads.
     */
    public final ColorSwatch swatch00000000_80000000;
    public final ColorSwatch swatch5EFFFFFF;
    public final ColorSwatch swatch00FFFFFF_00101010;
    public final ColorSwatch swatch99746A66;
    /**
     * Last declared field. Its first literal, 443837030, goes to fromArgbInt and its second,
     * 4281545523L, to fromArgbLong.
     */
    public final ColorSwatch swatch1A746A66_FF333333;

    /**
     * Takes the flag as its only input. Every other value a swatch receives is a literal written
     * below, so two schemes built with the same flag get identical arguments, which is what the
     * flag-only equals relies on.
     */
    public AppColorScheme(boolean darkTheme)
    {

        // Stored first, but the swatch calls below pass the parameter rather than this field, so
        // moving this line among them would not change what any swatch receives.
        this.darkTheme = darkTheme;
        // 4294967295L is 2^32 − 1, above Integer.MAX_VALUE (2147483647), so it cannot be an int
        // literal. Every literal that large carries an L suffix and goes to fromArgbLong. Java
        // evaluates arguments left to right, so both ColorPalette calls finish before the
        // ColorSwatch constructor runs.
        this.swatchFFFFFFFF_FF101010 = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbLong(4279242768L), darkTheme);
        // The two arguments of one swatch need not share an overload. Here the first literal is a
        // long, and the second, 1052688, is within int range and goes through fromArgbInt.
        this.swatchFFFFFFFF_00101010 = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbInt(1052688), darkTheme);
        this.swatchFFFFFFFF_DEFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbLong(3741319167L), darkTheme);
        // The same literal fills both positions, so each ColorPalette call receives 4294967295L
        // and the swatch gets two arguments made from one value.
        this.swatchFFFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbLong(4294967295L), darkTheme);
        // Pairs 2583691263L, which is above int range, with 1308622847, which is inside it, so the
        // call uses fromArgbLong then fromArgbInt.
        this.swatch99FFFFFF_4DFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(2583691263L), ColorPalette.fromArgbInt(1308622847), darkTheme);
        this.swatchFFFFFFFF_FFE6E6E6 = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbLong(4293322470L), darkTheme);
        this.swatchFFFFFFFF_FF333333 = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbLong(4281545523L), darkTheme);
        this.swatch80FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(2164260863L), ColorPalette.fromArgbLong(2164260863L), darkTheme);
        this.swatchDEFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(3741319167L), ColorPalette.fromArgbLong(3741319167L), darkTheme);
        this.swatchFFFFFFFF_FF161616 = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbLong(4279637526L), darkTheme);
        this.swatchFFFFFFFF_FF222222 = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbLong(4280427042L), darkTheme);
        this.swatchFFF4F4F4_FF101010 = new ColorSwatch(ColorPalette.fromArgbLong(4294243572L), ColorPalette.fromArgbLong(4279242768L), darkTheme);
        this.swatchFF141413_DEFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4279505939L), ColorPalette.fromArgbLong(3741319167L), darkTheme);
        // Both literals, 2583691263L and 3008913236L, need the long overload because each is
        // larger than 2147483647.
        this.swatch99FFFFFF_B3585F54 = new ColorSwatch(ColorPalette.fromArgbLong(2583691263L), ColorPalette.fromArgbLong(3008913236L), darkTheme);
        this.swatch80141413_80FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(2148799507L), ColorPalette.fromArgbLong(2164260863L), darkTheme);
        this.swatchFF141413_FFFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4279505939L), ColorPalette.fromArgbLong(4294967295L), darkTheme);
        this.swatchFFFFFFFF_FF141413 = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbLong(4279505939L), darkTheme);
        // Both literals are 4120, far below 2147483647, so neither needs an L suffix and both go
        // through fromArgbInt.
        this.swatch00001018 = new ColorSwatch(ColorPalette.fromArgbInt(4120), ColorPalette.fromArgbInt(4120), darkTheme);
        this.swatchE6001018 = new ColorSwatch(ColorPalette.fromArgbLong(3858763800L), ColorPalette.fromArgbLong(3858763800L), darkTheme);
        this.swatchFFFFFFFF_29FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbInt(704643071), darkTheme);
        this.swatchFF001018_DEFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4278194200L), ColorPalette.fromArgbLong(3741319167L), darkTheme);
        this.swatchFF979797 = new ColorSwatch(ColorPalette.fromArgbLong(4288124823L), ColorPalette.fromArgbLong(4288124823L), darkTheme);
        this.swatchFF000000_DEFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4278190080L), ColorPalette.fromArgbLong(3741319167L), darkTheme);
        this.swatchFF001018 = new ColorSwatch(ColorPalette.fromArgbLong(4278194200L), ColorPalette.fromArgbLong(4278194200L), darkTheme);
        this.swatchFF2A333C = new ColorSwatch(ColorPalette.fromArgbLong(4280955708L), ColorPalette.fromArgbLong(4280955708L), darkTheme);
        this.swatchFF001018_CCFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4278194200L), ColorPalette.fromArgbLong(3439329279L), darkTheme);
        this.swatchFF8996A2_66FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4287207074L), ColorPalette.fromArgbInt(1728053247), darkTheme);
        this.swatch66FFFFFF = new ColorSwatch(ColorPalette.fromArgbInt(1728053247), ColorPalette.fromArgbInt(1728053247), darkTheme);
        this.swatchFF8996A2 = new ColorSwatch(ColorPalette.fromArgbLong(4287207074L), ColorPalette.fromArgbLong(4287207074L), darkTheme);
        this.swatch9973726C = new ColorSwatch(ColorPalette.fromArgbLong(2574479980L), ColorPalette.fromArgbLong(2574479980L), darkTheme);
        // Two different int-range literals, 779381350 and 443773548, both passed through
        // fromArgbInt.
        this.swatch2E746A66_1A73726C = new ColorSwatch(ColorPalette.fromArgbInt(779381350), ColorPalette.fromArgbInt(443773548), darkTheme);
        this.swatch3373726C = new ColorSwatch(ColorPalette.fromArgbInt(863203948), ColorPalette.fromArgbInt(863203948), darkTheme);
        this.swatchFF8996A2_FF666666 = new ColorSwatch(ColorPalette.fromArgbLong(4287207074L), ColorPalette.fromArgbLong(4284900966L), darkTheme);
        this.swatchFF8996A2_DEFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4287207074L), ColorPalette.fromArgbLong(3741319167L), darkTheme);
        this.swatchFF8996A2_99FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4287207074L), ColorPalette.fromArgbLong(2583691263L), darkTheme);
        this.swatchFFEFF1F3_FF333333 = new ColorSwatch(ColorPalette.fromArgbLong(4293915123L), ColorPalette.fromArgbLong(4281545523L), darkTheme);
        this.swatchFFFFFFFF_FF666666 = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbLong(4284900966L), darkTheme);
        this.swatch26141413_4DFFFFFF = new ColorSwatch(ColorPalette.fromArgbInt(638850067), ColorPalette.fromArgbInt(1308622847), darkTheme);
        this.swatchFFEFF1F3 = new ColorSwatch(ColorPalette.fromArgbLong(4293915123L), ColorPalette.fromArgbLong(4293915123L), darkTheme);
        this.swatchFFEFF1F3_FF222222 = new ColorSwatch(ColorPalette.fromArgbLong(4293915123L), ColorPalette.fromArgbLong(4280427042L), darkTheme);
        this.swatchFFEFF1F3_FF161616 = new ColorSwatch(ColorPalette.fromArgbLong(4293915123L), ColorPalette.fromArgbLong(4279637526L), darkTheme);
        this.swatchFFEFF1F3_FF101010 = new ColorSwatch(ColorPalette.fromArgbLong(4293915123L), ColorPalette.fromArgbLong(4279242768L), darkTheme);
        this.swatchFFB7E5FB_660085EB = new ColorSwatch(ColorPalette.fromArgbLong(4290242043L), ColorPalette.fromArgbInt(1711310315), darkTheme);
        this.swatch808996A2 = new ColorSwatch(ColorPalette.fromArgbLong(2156500642L), ColorPalette.fromArgbLong(2156500642L), darkTheme);
        this.swatchFFC6CCD2_99FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4291218642L), ColorPalette.fromArgbLong(2583691263L), darkTheme);
        this.swatchFF687787_99FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4285036423L), ColorPalette.fromArgbLong(2583691263L), darkTheme);
        this.swatch00687787 = new ColorSwatch(ColorPalette.fromArgbInt(6846343), ColorPalette.fromArgbInt(6846343), darkTheme);
        this.swatchFF687787 = new ColorSwatch(ColorPalette.fromArgbLong(4285036423L), ColorPalette.fromArgbLong(4285036423L), darkTheme);
        this.swatch4D000000 = new ColorSwatch(ColorPalette.fromArgbInt(1291845632), ColorPalette.fromArgbInt(1291845632), darkTheme);
        // 2147483648L is Integer.MAX_VALUE + 1. Without the L it would not compile, and a cast to
        // int would wrap it to −2147483648, which is why it goes to fromArgbLong.
        this.swatch80000000 = new ColorSwatch(ColorPalette.fromArgbLong(2147483648L), ColorPalette.fromArgbLong(2147483648L), darkTheme);
        this.swatchFF687787_66FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4285036423L), ColorPalette.fromArgbInt(1728053247), darkTheme);
        this.swatchFF687787_DEFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4285036423L), ColorPalette.fromArgbLong(3741319167L), darkTheme);
        // 2147487768L sits just above int range, so it still needs fromArgbLong. The second
        // literal, 2801795071L, is above that range too.
        this.swatch80001018_A6FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(2147487768L), ColorPalette.fromArgbLong(2801795071L), darkTheme);
        this.swatchFF1BA2E6_FF1A9ADA = new ColorSwatch(ColorPalette.fromArgbLong(4280001254L), ColorPalette.fromArgbLong(4279933658L), darkTheme);
        this.swatchFF1BA2E6 = new ColorSwatch(ColorPalette.fromArgbLong(4280001254L), ColorPalette.fromArgbLong(4280001254L), darkTheme);
        this.swatchFFB4E6FF_FF0B395E = new ColorSwatch(ColorPalette.fromArgbLong(4290045695L), ColorPalette.fromArgbLong(4278925662L), darkTheme);
        this.swatchFFC6CCD2_FF333333 = new ColorSwatch(ColorPalette.fromArgbLong(4291218642L), ColorPalette.fromArgbLong(4281545523L), darkTheme);
        this.swatchFFC6CCD2_33FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4291218642L), ColorPalette.fromArgbInt(872415231), darkTheme);
        this.swatchFFC6CCD2_DEFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4291218642L), ColorPalette.fromArgbLong(3741319167L), darkTheme);
        this.swatchFF55BF40_FF50B53C = new ColorSwatch(ColorPalette.fromArgbLong(4283809600L), ColorPalette.fromArgbLong(4283479356L), darkTheme);
        this.swatchFF024C74_FF0F567C = new ColorSwatch(ColorPalette.fromArgbLong(4278340724L), ColorPalette.fromArgbLong(4279195260L), darkTheme);
        this.swatchFF024C74 = new ColorSwatch(ColorPalette.fromArgbLong(4278340724L), ColorPalette.fromArgbLong(4278340724L), darkTheme);
        this.swatchFFF5EFE6_FF433F39 = new ColorSwatch(ColorPalette.fromArgbLong(4294307814L), ColorPalette.fromArgbLong(4282597177L), darkTheme);
        this.swatchFF001018_FFFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4278194200L), ColorPalette.fromArgbLong(4294967295L), darkTheme);
        this.swatchFFFEFFFE = new ColorSwatch(ColorPalette.fromArgbLong(4294901758L), ColorPalette.fromArgbLong(4294901758L), darkTheme);
        this.swatchFF024C74_FFFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4278340724L), ColorPalette.fromArgbLong(4294967295L), darkTheme);
        this.swatchFF3E3C3D_DEFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4282268733L), ColorPalette.fromArgbLong(3741319167L), darkTheme);
        this.swatch99FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(2583691263L), ColorPalette.fromArgbLong(2583691263L), darkTheme);
        this.swatchFFFFE1AC_FFD9BF92 = new ColorSwatch(ColorPalette.fromArgbLong(4294959532L), ColorPalette.fromArgbLong(4292460434L), darkTheme);
        this.swatchFFFFE1AC = new ColorSwatch(ColorPalette.fromArgbLong(4294959532L), ColorPalette.fromArgbLong(4294959532L), darkTheme);
        this.swatchFFF4CAB3 = new ColorSwatch(ColorPalette.fromArgbLong(4294232755L), ColorPalette.fromArgbLong(4294232755L), darkTheme);
        this.swatchFFEF8E47 = new ColorSwatch(ColorPalette.fromArgbLong(4293889607L), ColorPalette.fromArgbLong(4293889607L), darkTheme);
        this.swatchFFFDF5EC = new ColorSwatch(ColorPalette.fromArgbLong(4294833644L), ColorPalette.fromArgbLong(4294833644L), darkTheme);
        this.swatchFF007DBC = new ColorSwatch(ColorPalette.fromArgbLong(4278222268L), ColorPalette.fromArgbLong(4278222268L), darkTheme);
        this.swatchFFD9DDE1_66545458 = new ColorSwatch(ColorPalette.fromArgbLong(4292468193L), ColorPalette.fromArgbInt(1716802648), darkTheme);
        this.swatchFFD9DDE1 = new ColorSwatch(ColorPalette.fromArgbLong(4292468193L), ColorPalette.fromArgbLong(4292468193L), darkTheme);
        // Both literals, 526940039 and 526804582, fit in an int and differ, so the two fromArgbInt
        // calls get different inputs.
        this.swatch1F687787_1F666666 = new ColorSwatch(ColorPalette.fromArgbInt(526940039), ColorPalette.fromArgbInt(526804582), darkTheme);
        this.swatchFFF7F8F9_FF101010 = new ColorSwatch(ColorPalette.fromArgbLong(4294441209L), ColorPalette.fromArgbLong(4279242768L), darkTheme);
        this.swatchFFF5F5F5_FF111111 = new ColorSwatch(ColorPalette.fromArgbLong(4294309365L), ColorPalette.fromArgbLong(4279308561L), darkTheme);
        this.swatchFFFF545C_FFFA525A = new ColorSwatch(ColorPalette.fromArgbLong(4294923356L), ColorPalette.fromArgbLong(4294595162L), darkTheme);
        this.swatchFFFF545C = new ColorSwatch(ColorPalette.fromArgbLong(4294923356L), ColorPalette.fromArgbLong(4294923356L), darkTheme);
        this.swatchFFEB6847_FFDF6243 = new ColorSwatch(ColorPalette.fromArgbLong(4293617735L), ColorPalette.fromArgbLong(4292829763L), darkTheme);
        this.swatch4DEFF1F3_4D333333 = new ColorSwatch(ColorPalette.fromArgbInt(1307570675), ColorPalette.fromArgbInt(1295201075), darkTheme);
        this.swatchFFE9F6E9_FF1D3119 = new ColorSwatch(ColorPalette.fromArgbLong(4293523177L), ColorPalette.fromArgbLong(4280103193L), darkTheme);
        this.swatchFFFEEBE7_FF3C251E = new ColorSwatch(ColorPalette.fromArgbLong(4294896615L), ColorPalette.fromArgbLong(4282131742L), darkTheme);
        this.swatch66FF4B4E = new ColorSwatch(ColorPalette.fromArgbInt(1728006990), ColorPalette.fromArgbInt(1728006990), darkTheme);
        // Both literals, 2147483648L and 2566914048L, exceed int range. The second repeats the
        // value used for swatch99000000 further down.
        this.swatch80000000_99000000 = new ColorSwatch(ColorPalette.fromArgbLong(2147483648L), ColorPalette.fromArgbLong(2566914048L), darkTheme);
        this.swatchFF1F2034 = new ColorSwatch(ColorPalette.fromArgbLong(4280229940L), ColorPalette.fromArgbLong(4280229940L), darkTheme);
        this.swatchFF777A89 = new ColorSwatch(ColorPalette.fromArgbLong(4286020233L), ColorPalette.fromArgbLong(4286020233L), darkTheme);
        this.swatchFFEFEFEF_FF333333 = new ColorSwatch(ColorPalette.fromArgbLong(4293914607L), ColorPalette.fromArgbLong(4281545523L), darkTheme);
        this.swatchFFEFEFEF = new ColorSwatch(ColorPalette.fromArgbLong(4293914607L), ColorPalette.fromArgbLong(4293914607L), darkTheme);
        this.swatch4DFFFFFF = new ColorSwatch(ColorPalette.fromArgbInt(1308622847), ColorPalette.fromArgbInt(1308622847), darkTheme);
        // A differing pair, 2582639091L and 2570269491L, both of which need fromArgbLong.
        this.swatch99EFF1F3_99333333 = new ColorSwatch(ColorPalette.fromArgbLong(2582639091L), ColorPalette.fromArgbLong(2570269491L), darkTheme);
        this.swatchFF98A3AE = new ColorSwatch(ColorPalette.fromArgbLong(4288193454L), ColorPalette.fromArgbLong(4288193454L), darkTheme);
        this.swatchFFFFCBCE = new ColorSwatch(ColorPalette.fromArgbLong(4294953934L), ColorPalette.fromArgbLong(4294953934L), darkTheme);
        this.swatchFFD3EFFF_FF062231 = new ColorSwatch(ColorPalette.fromArgbLong(4292079615L), ColorPalette.fromArgbLong(4278592049L), darkTheme);
        this.swatchFF939393_66FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4287861651L), ColorPalette.fromArgbInt(1728053247), darkTheme);
        this.swatchFFEBE2D9 = new ColorSwatch(ColorPalette.fromArgbLong(4293649113L), ColorPalette.fromArgbLong(4293649113L), darkTheme);
        this.swatchFFFFFCF6 = new ColorSwatch(ColorPalette.fromArgbLong(4294966518L), ColorPalette.fromArgbLong(4294966518L), darkTheme);
        this.swatch33000000 = new ColorSwatch(ColorPalette.fromArgbInt(855638016), ColorPalette.fromArgbInt(855638016), darkTheme);
        this.swatchFF1BA2E6_FF143752 = new ColorSwatch(ColorPalette.fromArgbLong(4280001254L), ColorPalette.fromArgbLong(4279514962L), darkTheme);
        this.swatchFFE54234 = new ColorSwatch(ColorPalette.fromArgbLong(4293214772L), ColorPalette.fromArgbLong(4293214772L), darkTheme);
        this.swatchFFF8F4E8 = new ColorSwatch(ColorPalette.fromArgbLong(4294505704L), ColorPalette.fromArgbLong(4294505704L), darkTheme);
        this.swatch33FFFFFF = new ColorSwatch(ColorPalette.fromArgbInt(872415231), ColorPalette.fromArgbInt(872415231), darkTheme);
        this.swatchFF000000 = new ColorSwatch(ColorPalette.fromArgbLong(4278190080L), ColorPalette.fromArgbLong(4278190080L), darkTheme);
        this.swatchFF000000_FFFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4278190080L), ColorPalette.fromArgbLong(4294967295L), darkTheme);
        this.swatchFFA7E1FD_FF60ADDA = new ColorSwatch(ColorPalette.fromArgbLong(4289192445L), ColorPalette.fromArgbLong(4284526042L), darkTheme);
        this.swatchFFC6CCD2_63FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4291218642L), ColorPalette.fromArgbInt(1677721599), darkTheme);
        this.swatchFF8996A2_63FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4287207074L), ColorPalette.fromArgbInt(1677721599), darkTheme);
        this.swatchFFFFFFFF_FF155277 = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbLong(4279587447L), darkTheme);
        this.swatchFFEEF9FF_FF1C303E = new ColorSwatch(ColorPalette.fromArgbLong(4293851647L), ColorPalette.fromArgbLong(4280037438L), darkTheme);
        this.swatchFF001018_DBFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4278194200L), ColorPalette.fromArgbLong(3690987519L), darkTheme);
        this.swatchFFBDE7FB_FF0B3B61 = new ColorSwatch(ColorPalette.fromArgbLong(4290635771L), ColorPalette.fromArgbLong(4278926177L), darkTheme);
        this.swatchFFFFFFFF_FF000000 = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbLong(4278190080L), darkTheme);
        this.swatchFFEFF1F3_26FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4293915123L), ColorPalette.fromArgbInt(654311423), darkTheme);
        this.swatchFF9FDAF7_FF115080 = new ColorSwatch(ColorPalette.fromArgbLong(4288666359L), ColorPalette.fromArgbLong(4279324800L), darkTheme);
        this.swatch99000000 = new ColorSwatch(ColorPalette.fromArgbLong(2566914048L), ColorPalette.fromArgbLong(2566914048L), darkTheme);
        this.swatch66000000 = new ColorSwatch(ColorPalette.fromArgbInt(1711276032), ColorPalette.fromArgbInt(1711276032), darkTheme);
        this.swatchFF92F7FD = new ColorSwatch(ColorPalette.fromArgbLong(4287821821L), ColorPalette.fromArgbLong(4287821821L), darkTheme);
        this.swatchFFD9D9D9 = new ColorSwatch(ColorPalette.fromArgbLong(4292467161L), ColorPalette.fromArgbLong(4292467161L), darkTheme);
        this.swatchFF0F5A80 = new ColorSwatch(ColorPalette.fromArgbLong(4279196288L), ColorPalette.fromArgbLong(4279196288L), darkTheme);
        this.swatchFFC6CCD2 = new ColorSwatch(ColorPalette.fromArgbLong(4291218642L), ColorPalette.fromArgbLong(4291218642L), darkTheme);
        this.swatchFFC6CCD2_4DC6CCD2 = new ColorSwatch(ColorPalette.fromArgbLong(4291218642L), ColorPalette.fromArgbInt(1304874194), darkTheme);
        this.swatchFF687787_FFFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4285036423L), ColorPalette.fromArgbLong(4294967295L), darkTheme);
        this.swatchFFFA525A = new ColorSwatch(ColorPalette.fromArgbLong(4294595162L), ColorPalette.fromArgbLong(4294595162L), darkTheme);
        this.swatchFF4BC2FC_FF1590CD = new ColorSwatch(ColorPalette.fromArgbLong(4283155196L), ColorPalette.fromArgbLong(4279603405L), darkTheme);
        this.swatchFFFFFFFF_FF185D7C = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbLong(4279786876L), darkTheme);
        this.swatchFFFFF7DC_FF2D2614 = new ColorSwatch(ColorPalette.fromArgbLong(4294965212L), ColorPalette.fromArgbLong(4281148948L), darkTheme);
        this.swatchFF308DC9 = new ColorSwatch(ColorPalette.fromArgbLong(4281372105L), ColorPalette.fromArgbLong(4281372105L), darkTheme);
        this.swatchFFD0EFFF = new ColorSwatch(ColorPalette.fromArgbLong(4291883007L), ColorPalette.fromArgbLong(4291883007L), darkTheme);
        // Both literals, 1728053247 and 1713512994, stay inside int range and go through
        // fromArgbInt.
        this.swatch66FFFFFF_66222222 = new ColorSwatch(ColorPalette.fromArgbInt(1728053247), ColorPalette.fromArgbInt(1713512994), darkTheme);
        this.swatch33000000_33222222 = new ColorSwatch(ColorPalette.fromArgbInt(855638016), ColorPalette.fromArgbInt(857874978), darkTheme);
        this.swatchFF0CAEFF = new ColorSwatch(ColorPalette.fromArgbLong(4279021311L), ColorPalette.fromArgbLong(4279021311L), darkTheme);
        this.swatchFFEFF1F3_26545458 = new ColorSwatch(ColorPalette.fromArgbLong(4293915123L), ColorPalette.fromArgbInt(643060824), darkTheme);
        this.swatchFFABDEF7 = new ColorSwatch(ColorPalette.fromArgbLong(4289453815L), ColorPalette.fromArgbLong(4289453815L), darkTheme);
        this.swatchFF681A00 = new ColorSwatch(ColorPalette.fromArgbLong(4285012480L), ColorPalette.fromArgbLong(4285012480L), darkTheme);
        this.swatchFFA7E1FD_FF458FBA = new ColorSwatch(ColorPalette.fromArgbLong(4289192445L), ColorPalette.fromArgbLong(4282748858L), darkTheme);
        this.swatchFF0A222F = new ColorSwatch(ColorPalette.fromArgbLong(4278854191L), ColorPalette.fromArgbLong(4278854191L), darkTheme);
        this.swatchFFFCB829 = new ColorSwatch(ColorPalette.fromArgbLong(4294752297L), ColorPalette.fromArgbLong(4294752297L), darkTheme);
        this.swatch26FFFFFF = new ColorSwatch(ColorPalette.fromArgbInt(654311423), ColorPalette.fromArgbInt(654311423), darkTheme);
        this.swatchFFFF4B4E = new ColorSwatch(ColorPalette.fromArgbLong(4294921038L), ColorPalette.fromArgbLong(4294921038L), darkTheme);
        this.swatchFFFFA6A7 = new ColorSwatch(ColorPalette.fromArgbLong(4294944423L), ColorPalette.fromArgbLong(4294944423L), darkTheme);
        this.swatchFF1CB0F6 = new ColorSwatch(ColorPalette.fromArgbLong(4280070390L), ColorPalette.fromArgbLong(4280070390L), darkTheme);
        this.swatchFFBECFD8 = new ColorSwatch(ColorPalette.fromArgbLong(4290695128L), ColorPalette.fromArgbLong(4290695128L), darkTheme);
        this.swatchFFA4B3C2 = new ColorSwatch(ColorPalette.fromArgbLong(4288984002L), ColorPalette.fromArgbLong(4288984002L), darkTheme);
        this.swatchFFCED9E3 = new ColorSwatch(ColorPalette.fromArgbLong(4291746275L), ColorPalette.fromArgbLong(4291746275L), darkTheme);
        this.swatchFF8BABBC = new ColorSwatch(ColorPalette.fromArgbLong(4287343548L), ColorPalette.fromArgbLong(4287343548L), darkTheme);
        this.swatchFF00547E = new ColorSwatch(ColorPalette.fromArgbLong(4278211710L), ColorPalette.fromArgbLong(4278211710L), darkTheme);
        this.swatchB3FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(3019898879L), ColorPalette.fromArgbLong(3019898879L), darkTheme);
        this.swatchCCFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(3439329279L), ColorPalette.fromArgbLong(3439329279L), darkTheme);
        this.swatchFF103F58 = new ColorSwatch(ColorPalette.fromArgbLong(4279254872L), ColorPalette.fromArgbLong(4279254872L), darkTheme);
        this.swatchFF105B9C = new ColorSwatch(ColorPalette.fromArgbLong(4279262108L), ColorPalette.fromArgbLong(4279262108L), darkTheme);
        this.swatchFF113D55 = new ColorSwatch(ColorPalette.fromArgbLong(4279319893L), ColorPalette.fromArgbLong(4279319893L), darkTheme);
        this.swatchFF6363C2 = new ColorSwatch(ColorPalette.fromArgbLong(4284703682L), ColorPalette.fromArgbLong(4284703682L), darkTheme);
        this.swatchFFFFD06C = new ColorSwatch(ColorPalette.fromArgbLong(4294955116L), ColorPalette.fromArgbLong(4294955116L), darkTheme);
        this.swatchFFC5E8FF = new ColorSwatch(ColorPalette.fromArgbLong(4291160319L), ColorPalette.fromArgbLong(4291160319L), darkTheme);
        this.swatchFFD0E4FF = new ColorSwatch(ColorPalette.fromArgbLong(4291880191L), ColorPalette.fromArgbLong(4291880191L), darkTheme);
        this.swatch99687787 = new ColorSwatch(ColorPalette.fromArgbLong(2573760391L), ColorPalette.fromArgbLong(2573760391L), darkTheme);
        this.swatchE6C5E8FF = new ColorSwatch(ColorPalette.fromArgbLong(3871729919L), ColorPalette.fromArgbLong(3871729919L), darkTheme);
        this.swatchFF0D2F41 = new ColorSwatch(ColorPalette.fromArgbLong(4279054145L), ColorPalette.fromArgbLong(4279054145L), darkTheme);
        this.swatchFF052D42 = new ColorSwatch(ColorPalette.fromArgbLong(4278529346L), ColorPalette.fromArgbLong(4278529346L), darkTheme);
        this.swatchFF03CCD9 = new ColorSwatch(ColorPalette.fromArgbLong(4278439129L), ColorPalette.fromArgbLong(4278439129L), darkTheme);
        this.swatchCC8996A2 = new ColorSwatch(ColorPalette.fromArgbLong(3431569058L), ColorPalette.fromArgbLong(3431569058L), darkTheme);
        this.swatchFFFF9137 = new ColorSwatch(ColorPalette.fromArgbLong(4294938935L), ColorPalette.fromArgbLong(4294938935L), darkTheme);
        this.swatchFFFFD957 = new ColorSwatch(ColorPalette.fromArgbLong(4294957399L), ColorPalette.fromArgbLong(4294957399L), darkTheme);
        this.swatchFFFE801A = new ColorSwatch(ColorPalette.fromArgbLong(4294869018L), ColorPalette.fromArgbLong(4294869018L), darkTheme);
        this.swatchFFF4F4F4_FF333333 = new ColorSwatch(ColorPalette.fromArgbLong(4294243572L), ColorPalette.fromArgbLong(4281545523L), darkTheme);
        // The int literal comes first (1299411564) and the long second (4283716696L). Most mixed
        // calls here put the long first.
        this.swatch4D73726C_FF545458 = new ColorSwatch(ColorPalette.fromArgbInt(1299411564), ColorPalette.fromArgbLong(4283716696L), darkTheme);
        this.swatchE6FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(3875536895L), ColorPalette.fromArgbLong(3875536895L), darkTheme);
        this.swatchFFF2DAC7_FF8C7B6E = new ColorSwatch(ColorPalette.fromArgbLong(4294105799L), ColorPalette.fromArgbLong(4287396718L), darkTheme);
        this.swatch33FF9137 = new ColorSwatch(ColorPalette.fromArgbInt(872386871), ColorPalette.fromArgbInt(872386871), darkTheme);
        this.swatch1AFF9137_33FF9137 = new ColorSwatch(ColorPalette.fromArgbInt(452956471), ColorPalette.fromArgbInt(872386871), darkTheme);
        this.swatchFFDE830B = new ColorSwatch(ColorPalette.fromArgbLong(4292772619L), ColorPalette.fromArgbLong(4292772619L), darkTheme);
        this.swatchFFFED858 = new ColorSwatch(ColorPalette.fromArgbLong(4294891608L), ColorPalette.fromArgbLong(4294891608L), darkTheme);
        // 16777215 is 2^24 − 1, so both positions use fromArgbInt with the same literal.
        this.swatch00FFFFFF = new ColorSwatch(ColorPalette.fromArgbInt(16777215), ColorPalette.fromArgbInt(16777215), darkTheme);
        this.swatchFFFF9600 = new ColorSwatch(ColorPalette.fromArgbLong(4294940160L), ColorPalette.fromArgbLong(4294940160L), darkTheme);
        this.swatchFFFFFFFF_FF001E35 = new ColorSwatch(ColorPalette.fromArgbLong(4294967295L), ColorPalette.fromArgbLong(4278197813L), darkTheme);
        this.swatchFF024C74_FFEFF1F3 = new ColorSwatch(ColorPalette.fromArgbLong(4278340724L), ColorPalette.fromArgbLong(4293915123L), darkTheme);
        this.swatchFF001018_E0FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4278194200L), ColorPalette.fromArgbLong(3774873599L), darkTheme);
        this.swatchFFE9F6FD_FF3E5D75 = new ColorSwatch(ColorPalette.fromArgbLong(4293523197L), ColorPalette.fromArgbLong(4282277237L), darkTheme);
        this.swatchFF79AACA = new ColorSwatch(ColorPalette.fromArgbLong(4286163658L), ColorPalette.fromArgbLong(4286163658L), darkTheme);
        // The first literal, 2582639091L, repeats the one used for swatch99EFF1F3_99333333, while
        // the second, 4280624421L, differs from that field's second.
        this.swatch99EFF1F3_FF252525 = new ColorSwatch(ColorPalette.fromArgbLong(2582639091L), ColorPalette.fromArgbLong(4280624421L), darkTheme);
        this.swatchDE000000_DEFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(3724541952L), ColorPalette.fromArgbLong(3741319167L), darkTheme);
        this.swatchFF001018_99FFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(4278194200L), ColorPalette.fromArgbLong(2583691263L), darkTheme);
        this.swatchB3FFFCF6 = new ColorSwatch(ColorPalette.fromArgbLong(3019898102L), ColorPalette.fromArgbLong(3019898102L), darkTheme);
        this.swatch338F7052 = new ColorSwatch(ColorPalette.fromArgbInt(865038418), ColorPalette.fromArgbInt(865038418), darkTheme);
        this.swatch33E57333 = new ColorSwatch(ColorPalette.fromArgbInt(870675251), ColorPalette.fromArgbInt(870675251), darkTheme);
        this.swatch661F2B51 = new ColorSwatch(ColorPalette.fromArgbInt(1713318737), ColorPalette.fromArgbInt(1713318737), darkTheme);
        this.swatch80E4D1B6 = new ColorSwatch(ColorPalette.fromArgbLong(2162479542L), ColorPalette.fromArgbLong(2162479542L), darkTheme);
        this.swatch4DA4AEC4 = new ColorSwatch(ColorPalette.fromArgbInt(1302638276), ColorPalette.fromArgbInt(1302638276), darkTheme);
        this.swatchFF71573D = new ColorSwatch(ColorPalette.fromArgbLong(4285617981L), ColorPalette.fromArgbLong(4285617981L), darkTheme);
        this.swatchFF8F7052 = new ColorSwatch(ColorPalette.fromArgbLong(4287590482L), ColorPalette.fromArgbLong(4287590482L), darkTheme);
        this.swatchFFC7A07A = new ColorSwatch(ColorPalette.fromArgbLong(4291272826L), ColorPalette.fromArgbLong(4291272826L), darkTheme);
        this.swatchFF73583E = new ColorSwatch(ColorPalette.fromArgbLong(4285749310L), ColorPalette.fromArgbLong(4285749310L), darkTheme);
        this.swatchFF5E4831 = new ColorSwatch(ColorPalette.fromArgbLong(4284368945L), ColorPalette.fromArgbLong(4284368945L), darkTheme);
        this.swatchFFB1875C = new ColorSwatch(ColorPalette.fromArgbLong(4289824604L), ColorPalette.fromArgbLong(4289824604L), darkTheme);
        this.swatchFFD2BDA8 = new ColorSwatch(ColorPalette.fromArgbLong(4292001192L), ColorPalette.fromArgbLong(4292001192L), darkTheme);
        this.swatchFFA5E0FD_660085EB = new ColorSwatch(ColorPalette.fromArgbLong(4289061117L), ColorPalette.fromArgbInt(1711310315), darkTheme);
        this.swatchFFCCEDFE_1F0085EB = new ColorSwatch(ColorPalette.fromArgbLong(4291620350L), ColorPalette.fromArgbInt(520127979), darkTheme);
        this.swatchFFFFF2D3_FF806945 = new ColorSwatch(ColorPalette.fromArgbLong(4294963923L), ColorPalette.fromArgbLong(4286605637L), darkTheme);
        this.swatchFFFCF9F4_FF101010 = new ColorSwatch(ColorPalette.fromArgbLong(4294769140L), ColorPalette.fromArgbLong(4279242768L), darkTheme);
        this.swatchFF746A66 = new ColorSwatch(ColorPalette.fromArgbLong(4285819494L), ColorPalette.fromArgbLong(4285819494L), darkTheme);
        this.swatchFFF4F4F4 = new ColorSwatch(ColorPalette.fromArgbLong(4294243572L), ColorPalette.fromArgbLong(4294243572L), darkTheme);
        this.swatchFFFFCC72 = new ColorSwatch(ColorPalette.fromArgbLong(4294954098L), ColorPalette.fromArgbLong(4294954098L), darkTheme);
        this.swatch99141413_4DFFFFFF = new ColorSwatch(ColorPalette.fromArgbLong(2568229907L), ColorPalette.fromArgbInt(1308622847), darkTheme);
        this.swatchFF101010 = new ColorSwatch(ColorPalette.fromArgbLong(4279242768L), ColorPalette.fromArgbLong(4279242768L), darkTheme);
        // Both literals, 4211016501L and 3355378485L, exceed 2147483647, so both use the long
        // overload.
        this.swatchFAFF0335_C7FF0335 = new ColorSwatch(ColorPalette.fromArgbLong(4211016501L), ColorPalette.fromArgbLong(3355378485L), darkTheme);
        this.swatchFFF4F4F4_FF161616 = new ColorSwatch(ColorPalette.fromArgbLong(4294243572L), ColorPalette.fromArgbLong(4279637526L), darkTheme);
        this.swatch1FD4C09E = new ColorSwatch(ColorPalette.fromArgbInt(534036638), ColorPalette.fromArgbInt(534036638), darkTheme);
        this.swatchFFC3BDB6_4DC3BDB6 = new ColorSwatch(ColorPalette.fromArgbLong(4291018166L), ColorPalette.fromArgbInt(1304673718), darkTheme);
        this.swatch4DCCC6B4 = new ColorSwatch(ColorPalette.fromArgbInt(1305265844), ColorPalette.fromArgbInt(1305265844), darkTheme);
        this.swatchFFF3E4D1_33F3D0A5 = new ColorSwatch(ColorPalette.fromArgbLong(4294173905L), ColorPalette.fromArgbInt(871616677), darkTheme);
        this.swatchFFDCE1D9_33C2DAB4 = new ColorSwatch(ColorPalette.fromArgbLong(4292665817L), ColorPalette.fromArgbInt(868407988), darkTheme);
        // Pairs 4281808201L with 2152614759L. The second is only slightly above int range but
        // still needs fromArgbLong.
        this.swatchFF373549_804E4B67 = new ColorSwatch(ColorPalette.fromArgbLong(4281808201L), ColorPalette.fromArgbLong(2152614759L), darkTheme);
        this.swatchFFFFF28D = new ColorSwatch(ColorPalette.fromArgbLong(4294963853L), ColorPalette.fromArgbLong(4294963853L), darkTheme);
        this.swatchFF141413 = new ColorSwatch(ColorPalette.fromArgbLong(4279505939L), ColorPalette.fromArgbLong(4279505939L), darkTheme);
        this.swatch66141413 = new ColorSwatch(ColorPalette.fromArgbInt(1712591891), ColorPalette.fromArgbInt(1712591891), darkTheme);
        this.swatch63141413 = new ColorSwatch(ColorPalette.fromArgbInt(1662260243), ColorPalette.fromArgbInt(1662260243), darkTheme);
        // Both literals, 1578374163 and 1593835519, lie within int range and differ.
        this.swatch5E141413_5EFFFFFF = new ColorSwatch(ColorPalette.fromArgbInt(1578374163), ColorPalette.fromArgbInt(1593835519), darkTheme);
        this.swatch80FFFFFF_80000000 = new ColorSwatch(ColorPalette.fromArgbLong(2164260863L), ColorPalette.fromArgbLong(2147483648L), darkTheme);
        // The first argument is the int literal 0 and the second is 2147483648L, so one call mixes
        // fromArgbInt and fromArgbLong.
        this.swatch00000000_80000000 = new ColorSwatch(ColorPalette.fromArgbInt(0), ColorPalette.fromArgbLong(2147483648L), darkTheme);
        this.swatch5EFFFFFF = new ColorSwatch(ColorPalette.fromArgbInt(1593835519), ColorPalette.fromArgbInt(1593835519), darkTheme);
        // Both literals, 16777215 and 1052688, fit in an int, so both go through fromArgbInt.
        this.swatch00FFFFFF_00101010 = new ColorSwatch(ColorPalette.fromArgbInt(16777215), ColorPalette.fromArgbInt(1052688), darkTheme);
        this.swatch99746A66 = new ColorSwatch(ColorPalette.fromArgbLong(2574543462L), ColorPalette.fromArgbLong(2574543462L), darkTheme);
        // Last of the 225 assignments. After it every final field is set, and `this` has not been
        // passed to any call before the constructor returns.
        this.swatch1A746A66_FF333333 = new ColorSwatch(ColorPalette.fromArgbInt(443837030), ColorPalette.fromArgbLong(4281545523L), darkTheme);
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param other the reference object with which to compare.
     * @return {@code true} if this object is the same as the obj
     * argument; {@code false} otherwise.
     */
    @Override
    public final boolean equals(Object other)
    {
        // The same-reference check returns before the flag is read, so x.equals(x) is true without
        // any cast.
        if(this == other){
            return true;
        }else if (!(other instanceof AppColorScheme)){
            // instanceof is false for null, so equals(null) lands here and returns false. The
            // class is final, so instanceof accepts only AppColorScheme itself and the comparison
            // stays symmetric.
            return false;
        }else{
            // Only the flag is compared, not the 225 swatch fields. For example, two schemes built
            // with true compare equal even though each holds its own separately created
            // ColorSwatch objects.
            return this.darkTheme == ((AppColorScheme)other).darkTheme;
        }
    }

    /**
     * Returns a hash code value for the object. This method is
     * supported for the benefit of hash tables such as those provided by
     * {@link java.util.HashMap}.
     *
     * @return a hash code value for this object.
     * @see Object#equals(Object)
     * @see System#identityHashCode
     */
    @Override
    public final int hashCode()
    {
        // Boolean.hashCode gives 1231 for true and 1237 for false. That makes exactly two hash
        // values, and schemes that are equal, having the same flag, always share one.
        return Boolean.hashCode(darkTheme);
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override
    public final String toString()
    {
        // Produces either AppColorScheme(darkTheme=true) or AppColorScheme(darkTheme=false). The
        // swatches are left out, in line with the flag-only equality.
        return "AppColorScheme(darkTheme=" + this.darkTheme + ")";
    }

}
