/*
 * Defines a fixed table of 214 static long values, swatch001 to swatch214, each produced by
 * passing a hexadecimal long literal to a0_2.d once, when the class is initialized. No initializer
 * reads another field, so the values depend neither on one another nor on declaration order. Many
 * literals recur across fields, sometimes as whole runs. Every field calls a0_2.d separately,
 * though, so changing one field never changes another that happens to share its literal. The class
 * is abstract and declares no methods, so it is read through these static fields.
 */
package app.theme;

import o3.a0_2;

/**
 * Each initializer is a method call rather than a constant expression, so these fields are not
 * compile-time constants. Other classes read them at run time instead of copying the value into
 * their own bytecode. The first such read initializes the whole class, which runs all 214 calls to
 * a0_2.d.
 */
public abstract class ColorPalette {

	/**
	 * Keep the L suffix on every literal. 0xFFDB8000L is the positive long 4292575232, whereas the
	 * int literal 0xFFDB8000 is negative and, widened to long, becomes 0xFFFFFFFFFFDB8000L, with
	 * the upper 32 bits set. The same literal recurs in swatch108.
	 */
	public static final long swatch001 = a0_2.d(0xFFDB8000L);
	/**
	 * 0xFFFFFFFFL recurs in many later fields, among them swatch010, swatch014, swatch016,
	 * swatch031 and swatch199. They hold equal values but are separate fields, so a change here
	 * reaches none of them.
	 */
	public static final long swatch002 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch003 = a0_2.d(0xFFFFF3E3L);
	public static final long swatch004 = a0_2.d(0xFF4A2A00L);
	public static final long swatch005 = a0_2.d(0xFF0E2C9BL);
	public static final long swatch006 = a0_2.d(0xFF06154AL);
	public static final long swatch007 = a0_2.d(0xFFE3F0FFL);
	public static final long swatch008 = a0_2.d(0xFF4A2A00L);
	public static final long swatch009 = a0_2.d(0xFF705B39L);
	public static final long swatch010 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch011 = a0_2.d(0xFFFFE5C1L);
	public static final long swatch012 = a0_2.d(0xFF5C4828L);
	public static final long swatch013 = a0_2.d(0xFFC44141L);
	public static final long swatch014 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch015 = a0_2.d(0xFFE52323L);
	public static final long swatch016 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch017 = a0_2.d(0xFFFFF3E3L);
	/**
	 * Every literal here has FF as its highest byte, so values differ only in their lower 24 bits.
	 * 0xFF000000L has those bits all zero, so it is the smallest of them, and it recurs in
	 * swatch062, swatch092, swatch148 and others.
	 */
	public static final long swatch018 = a0_2.d(0xFF000000L);
	public static final long swatch019 = a0_2.d(0xFFFCFDFFL);
	public static final long swatch020 = a0_2.d(0xFF06154AL);
	public static final long swatch021 = a0_2.d(0xFFB9C7F9L);
	public static final long swatch022 = a0_2.d(0xFF040D2FL);
	public static final long swatch023 = a0_2.d(0xFF867462L);
	public static final long swatch024 = a0_2.d(0xFFD9C3AEL);
	public static final long swatch025 = a0_2.d(0xFFFFF3E3L);
	/**
	 * swatch026 shares 0xFF462900L with swatch036, swatch126 and swatch134. The pair swatch027 and
	 * swatch028 recurs as swatch064 and swatch065.
	 */
	public static final long swatch026 = a0_2.d(0xFF462900L);
	public static final long swatch027 = a0_2.d(0xFFFFEEE0L);
	public static final long swatch028 = a0_2.d(0xFFFFB868L);
	public static final long swatch029 = a0_2.d(0xFFFCFDFFL);
	public static final long swatch030 = a0_2.d(0xFFFFD08DL);
	public static final long swatch031 = a0_2.d(0xFFFFFFFFL);
	/**
	 * swatch032 to swatch035 hold 0xFFFFF1E6L, 0xFFFCEBDDL, 0xFFF6E5D7L and 0xFFF0E0D2L. The same
	 * four, in the same order, reappear as swatch069 to swatch072 and swatch104 to swatch107, and
	 * editing one run leaves the other two as they are.
	 */
	public static final long swatch032 = a0_2.d(0xFFFFF1E6L);
	public static final long swatch033 = a0_2.d(0xFFFCEBDDL);
	public static final long swatch034 = a0_2.d(0xFFF6E5D7L);
	public static final long swatch035 = a0_2.d(0xFFF0E0D2L);
	public static final long swatch036 = a0_2.d(0xFF462900L);
	public static final long swatch037 = a0_2.d(0xFF331E00L);
	public static final long swatch038 = a0_2.d(0xFF623A00L);
	/**
	 * From swatch039 to swatch053, every odd-numbered field is 0xFFFFFFFFL, interleaved with
	 * even-numbered fields that differ. swatch074 to swatch088 repeat the pattern on even numbers,
	 * and several of their partners match this block, such as swatch042 and swatch079, both
	 * 0xFF0035AEL.
	 */
	public static final long swatch039 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch040 = a0_2.d(0xFFA66600L);
	public static final long swatch041 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch042 = a0_2.d(0xFF0035AEL);
	public static final long swatch043 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch044 = a0_2.d(0xFF476AE9L);
	public static final long swatch045 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch046 = a0_2.d(0xFF534020L);
	public static final long swatch047 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch048 = a0_2.d(0xFF88714DL);
	public static final long swatch049 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch050 = a0_2.d(0xFF8C0008L);
	public static final long swatch051 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch052 = a0_2.d(0xFFE52323L);
	public static final long swatch053 = a0_2.d(0xFFFFFFFFL);
	/**
	 * swatch054 and swatch056 share 0xFFFFF8F4L, and swatch055 and swatch057 share 0xFF221A12L.
	 * swatch089 to swatch091 repeat the first three of these in the same order.
	 */
	public static final long swatch054 = a0_2.d(0xFFFFF8F4L);
	public static final long swatch055 = a0_2.d(0xFF221A12L);
	public static final long swatch056 = a0_2.d(0xFFFFF8F4L);
	public static final long swatch057 = a0_2.d(0xFF221A12L);
	public static final long swatch058 = a0_2.d(0xFFF6DEC9L);
	public static final long swatch059 = a0_2.d(0xFF4F4030L);
	public static final long swatch060 = a0_2.d(0xFF6D5C4BL);
	public static final long swatch061 = a0_2.d(0xFF8A7765L);
	public static final long swatch062 = a0_2.d(0xFF000000L);
	public static final long swatch063 = a0_2.d(0xFF382F26L);
	public static final long swatch064 = a0_2.d(0xFFFFEEE0L);
	public static final long swatch065 = a0_2.d(0xFFFFB868L);
	public static final long swatch066 = a0_2.d(0xFFE7D7CAL);
	public static final long swatch067 = a0_2.d(0xFFFFF8F4L);
	public static final long swatch068 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch069 = a0_2.d(0xFFFFF1E6L);
	public static final long swatch070 = a0_2.d(0xFFFCEBDDL);
	public static final long swatch071 = a0_2.d(0xFFF6E5D7L);
	public static final long swatch072 = a0_2.d(0xFFF0E0D2L);
	public static final long swatch073 = a0_2.d(0xFF351D00L);
	public static final long swatch074 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch075 = a0_2.d(0xFF623A00L);
	public static final long swatch076 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch077 = a0_2.d(0xFF001A62L);
	public static final long swatch078 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch079 = a0_2.d(0xFF0035AEL);
	public static final long swatch080 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch081 = a0_2.d(0xFF2F1F04L);
	public static final long swatch082 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch083 = a0_2.d(0xFF534020L);
	public static final long swatch084 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch085 = a0_2.d(0xFF4E0002L);
	public static final long swatch086 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch087 = a0_2.d(0xFF8C0008L);
	public static final long swatch088 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch089 = a0_2.d(0xFFFFF8F4L);
	public static final long swatch090 = a0_2.d(0xFF221A12L);
	public static final long swatch091 = a0_2.d(0xFFFFF8F4L);
	public static final long swatch092 = a0_2.d(0xFF000000L);
	public static final long swatch093 = a0_2.d(0xFFF6DEC9L);
	public static final long swatch094 = a0_2.d(0xFF2E2114L);
	public static final long swatch095 = a0_2.d(0xFF4F4030L);
	public static final long swatch096 = a0_2.d(0xFF4F4030L);
	public static final long swatch097 = a0_2.d(0xFF000000L);
	public static final long swatch098 = a0_2.d(0xFF382F26L);
	public static final long swatch099 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch100 = a0_2.d(0xFFFFE8D4L);
	public static final long swatch101 = a0_2.d(0xFFE7D7CAL);
	public static final long swatch102 = a0_2.d(0xFFFFF8F4L);
	public static final long swatch103 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch104 = a0_2.d(0xFFFFF1E6L);
	public static final long swatch105 = a0_2.d(0xFFFCEBDDL);
	public static final long swatch106 = a0_2.d(0xFFF6E5D7L);
	public static final long swatch107 = a0_2.d(0xFFF0E0D2L);
	/**
	 * swatch108 repeats swatch001's literal, and swatch113 repeats swatch005's 0xFF0E2C9BL, which
	 * appears again in swatch128.
	 */
	public static final long swatch108 = a0_2.d(0xFFDB8000L);
	public static final long swatch109 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch110 = a0_2.d(0xFF331E00L);
	public static final long swatch111 = a0_2.d(0xFFFCFDFFL);
	public static final long swatch112 = a0_2.d(0xFF4D70EFL);
	public static final long swatch113 = a0_2.d(0xFF0E2C9BL);
	public static final long swatch114 = a0_2.d(0xFF080E27L);
	public static final long swatch115 = a0_2.d(0xFFFCFDFFL);
	public static final long swatch116 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch117 = a0_2.d(0xFF3F2D10L);
	public static final long swatch118 = a0_2.d(0xFFEDD0A6L);
	public static final long swatch119 = a0_2.d(0xFF4F3C1DL);
	/**
	 * swatch120 repeats swatch013's 0xFFC44141L. swatch117 and swatch118 match swatch154 and
	 * swatch155, though swatch119 and swatch156 differ.
	 */
	public static final long swatch120 = a0_2.d(0xFFC44141L);
	public static final long swatch121 = a0_2.d(0xFFFCFDFFL);
	public static final long swatch122 = a0_2.d(0xFFD9171CL);
	public static final long swatch123 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch124 = a0_2.d(0xFF130B00L);
	public static final long swatch125 = a0_2.d(0xFFFCFDFFL);
	public static final long swatch126 = a0_2.d(0xFF462900L);
	public static final long swatch127 = a0_2.d(0xFFFCFDFFL);
	public static final long swatch128 = a0_2.d(0xFF0E2C9BL);
	public static final long swatch129 = a0_2.d(0xFFFCFDFFL);
	public static final long swatch130 = a0_2.d(0xFFA18D7AL);
	public static final long swatch131 = a0_2.d(0xFF534434L);
	public static final long swatch132 = a0_2.d(0xFF331E00L);
	public static final long swatch133 = a0_2.d(0xFFF0E0D2L);
	public static final long swatch134 = a0_2.d(0xFF462900L);
	public static final long swatch135 = a0_2.d(0xFF885200L);
	public static final long swatch136 = a0_2.d(0xFFFCF7F0L);
	public static final long swatch137 = a0_2.d(0xFFFFA220L);
	/**
	 * The five literals of swatch138 to swatch142, rising from 0xFF140D06L to 0xFF3D332AL,
	 * reappear unchanged as swatch175 to swatch179 and again as swatch210 to swatch214.
	 */
	public static final long swatch138 = a0_2.d(0xFF140D06L);
	public static final long swatch139 = a0_2.d(0xFF221A12L);
	public static final long swatch140 = a0_2.d(0xFF261E16L);
	public static final long swatch141 = a0_2.d(0xFF31281FL);
	public static final long swatch142 = a0_2.d(0xFF3D332AL);
	public static final long swatch143 = a0_2.d(0xFFFCFDFFL);
	public static final long swatch144 = a0_2.d(0xFFFFE1B6L);
	public static final long swatch145 = a0_2.d(0xFFFFD2A4L);
	public static final long swatch146 = a0_2.d(0xFF371E00L);
	public static final long swatch147 = a0_2.d(0xFFF89C18L);
	public static final long swatch148 = a0_2.d(0xFF000000L);
	public static final long swatch149 = a0_2.d(0xFFBDC8FFL);
	public static final long swatch150 = a0_2.d(0xFF001046L);
	public static final long swatch151 = a0_2.d(0xFF6A89FFL);
	public static final long swatch152 = a0_2.d(0xFF000000L);
	public static final long swatch153 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch154 = a0_2.d(0xFF3F2D10L);
	public static final long swatch155 = a0_2.d(0xFFEDD0A6L);
	public static final long swatch156 = a0_2.d(0xFF2C1D02L);
	public static final long swatch157 = a0_2.d(0xFFFFBAB1L);
	public static final long swatch158 = a0_2.d(0xFF370001L);
	public static final long swatch159 = a0_2.d(0xFFFF5449L);
	public static final long swatch160 = a0_2.d(0xFF000000L);
	/**
	 * swatch161 to swatch163 match swatch196 to swatch198, and swatch173 to swatch179 match
	 * swatch208 to swatch214. The fields between them differ, so the two blocks are not copies:
	 * swatch164 is 0xFFFFFAF8L while swatch199 is 0xFFFFFFFFL.
	 */
	public static final long swatch161 = a0_2.d(0xFF19120AL);
	public static final long swatch162 = a0_2.d(0xFFF0E0D2L);
	public static final long swatch163 = a0_2.d(0xFF19120AL);
	public static final long swatch164 = a0_2.d(0xFFFFFAF8L);
	public static final long swatch165 = a0_2.d(0xFF534434L);
	public static final long swatch166 = a0_2.d(0xFFDEC7B2L);
	public static final long swatch167 = a0_2.d(0xFFB49F8CL);
	public static final long swatch168 = a0_2.d(0xFF93806DL);
	public static final long swatch169 = a0_2.d(0xFF000000L);
	public static final long swatch170 = a0_2.d(0xFFF0E0D2L);
	public static final long swatch171 = a0_2.d(0xFF31281FL);
	public static final long swatch172 = a0_2.d(0xFF693E00L);
	public static final long swatch173 = a0_2.d(0xFF19120AL);
	public static final long swatch174 = a0_2.d(0xFF41372EL);
	public static final long swatch175 = a0_2.d(0xFF140D06L);
	public static final long swatch176 = a0_2.d(0xFF221A12L);
	public static final long swatch177 = a0_2.d(0xFF261E16L);
	public static final long swatch178 = a0_2.d(0xFF31281FL);
	public static final long swatch179 = a0_2.d(0xFF3D332AL);
	public static final long swatch180 = a0_2.d(0xFFFFFAF8L);
	/**
	 * Every odd-numbered field from swatch181 to swatch195 is 0xFF000000L, and each even-numbered
	 * field between them holds a different literal.
	 */
	public static final long swatch181 = a0_2.d(0xFF000000L);
	public static final long swatch182 = a0_2.d(0xFFFFBE76L);
	public static final long swatch183 = a0_2.d(0xFF000000L);
	public static final long swatch184 = a0_2.d(0xFFFCFAFFL);
	public static final long swatch185 = a0_2.d(0xFF000000L);
	public static final long swatch186 = a0_2.d(0xFFBDC8FFL);
	public static final long swatch187 = a0_2.d(0xFF000000L);
	public static final long swatch188 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch189 = a0_2.d(0xFF000000L);
	public static final long swatch190 = a0_2.d(0xFFEDD0A6L);
	public static final long swatch191 = a0_2.d(0xFF000000L);
	public static final long swatch192 = a0_2.d(0xFFFFF9F9L);
	public static final long swatch193 = a0_2.d(0xFF000000L);
	public static final long swatch194 = a0_2.d(0xFFFFBAB1L);
	public static final long swatch195 = a0_2.d(0xFF000000L);
	public static final long swatch196 = a0_2.d(0xFF19120AL);
	public static final long swatch197 = a0_2.d(0xFFF0E0D2L);
	public static final long swatch198 = a0_2.d(0xFF19120AL);
	public static final long swatch199 = a0_2.d(0xFFFFFFFFL);
	public static final long swatch200 = a0_2.d(0xFF534434L);
	public static final long swatch201 = a0_2.d(0xFFFFFAF8L);
	public static final long swatch202 = a0_2.d(0xFFDEC7B2L);
	public static final long swatch203 = a0_2.d(0xFFDEC7B2L);
	public static final long swatch204 = a0_2.d(0xFF000000L);
	public static final long swatch205 = a0_2.d(0xFFF0E0D2L);
	public static final long swatch206 = a0_2.d(0xFF000000L);
	public static final long swatch207 = a0_2.d(0xFF3F2400L);
	public static final long swatch208 = a0_2.d(0xFF19120AL);
	public static final long swatch209 = a0_2.d(0xFF41372EL);
	public static final long swatch210 = a0_2.d(0xFF140D06L);
	public static final long swatch211 = a0_2.d(0xFF221A12L);
	public static final long swatch212 = a0_2.d(0xFF261E16L);
	public static final long swatch213 = a0_2.d(0xFF31281FL);
	/**
	 * swatch214 is the last initializer to run. Since no initializer reads another field,
	 * appending, removing or reordering fields changes no other field's value.
	 */
	public static final long swatch214 = a0_2.d(0xFF3D332AL);
}
