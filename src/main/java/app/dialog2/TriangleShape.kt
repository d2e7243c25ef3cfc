package app.dialog2

object TriangleShape: u640u2bf.u2cfu2cf_2 {
    override fun ʻ(size: Long, layoutDirection: u674ufe73.u2d1, density: u674ufe73.u2bd_2): u640u2bf.u2c9u2c9_2 {
        val path = u640u2bf.u2d1.ʻ();
        // Packed size: width in the high 32 bits, height in the low 32 bits.
        val height = Float.fromBits(size.toInt());
        val width = Float.fromBits(((0xFFFFFFFF00000000UL and size.toULong()) shr 32).toInt());
        // The apex sits at top centre and the base runs along the bottom edge. Width 12 and height
        // 6 give (0,6), (6,0) and (12,6).
        path.ʿ(0f, height);
        path.ʾ(width / 2.0f, 0f);
        path.ʾ(width, height);
        path.ʾ(0f, height);
        path.ʼ();
        return u640u2bf.u2bfu2bf_2(path);
    }
}
