package vv.irlib;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Converts Chinese text to pinyin forms using pinyin4j; characters outside the handled range are
 * copied through unchanged.
 */
public class PinyinUtils
{
	
	public static String getAlpha(String chines)
	{
		String pinyinName = "";
		char[] nameChar = chines.toCharArray();
		HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
		defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		for (int i = 0; i < nameChar.length; i++)
		{
			// Any char above 128 goes to the table. Chars between 129 and 255 and punctuation have
			// no pinyin, so the lookup yields no reading and the char is copied through.
			if (nameChar[i] > 128) // 如果字符是中文（是否是中文，这里不多讨论）,查表。
			{
				try
				{
					// For a polyphonic character only the first reading is used, and only its
					// first uppercase letter is appended.
					String[] readings = PinyinHelper.toHanyuPinyinStringArray(nameChar[i],
							defaultFormat);
					pinyinName += readings.length > 0 ? readings[0].charAt(0) : nameChar[i];
				}
				catch (BadHanyuPinyinOutputFormatCombination e)
				{
					// If the format is rejected, the character is dropped and the loop goes on.
					e.printStackTrace();
				}
			}
			else
			// 不是中文的，直接用。
			{
				pinyinName += nameChar[i];
			}
		}
		return pinyinName;
	}
	
	/**
	 * 将汉字转换为全拼
	 *
	 * @param src
	 * @return String
	 */
	public static String getPingYin(String src)
	{
		// 设置汉字拼音输出的格式
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		
		char[] t1 = null;
		String t4 = "";
		// Null, empty and the literal text "null" all map to "*" rather than an empty string.
		if (src != null && src.length() > 0 && !"null".equals(src))
		{
			// The trim happens after the emptiness check, so an all-blank input returns "" and not
			// "*".
			t1 = src.trim().toCharArray();
		}
		else
		{
			return "*";
		}
		
		try
		{
			for (int i = 0; i < t1.length; i++)
			{
				// 判断是否为汉字字符
				if (java.lang.Character.toString(t1[i]).matches(
						"[\\u4E00-\\u9FA5]+"))
				{
					String[] t2 = PinyinHelper.toHanyuPinyinStringArray(t1[i],
							format);
					// The first reading is taken, so for a polyphonic character the result may not
					// match its use in context. A rare character with no reading is copied through.
					t4 += t2.length > 0 ? t2[0] : java.lang.Character.toString(t1[i]);
				}
				else
				{
					t4 += java.lang.Character.toString(t1[i]);
				}
				
			}
		}
		catch (BadHanyuPinyinOutputFormatCombination e1)
		{
			// A format failure stops the loop and returns whatever was built so far.
			e1.printStackTrace();
		}
		return t4;
	}
	
	/**
	 * 汉字转首字母，返回首字母大写
	 *
	 * @param chinese
	 * @return
	 */
	public static String converterToFirstSpell(String chinese)
	{
		String pinyinName = "";
		
		char[] nameChar = chinese.toCharArray();
		HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
		defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		for (int i = 0; i < nameChar.length; i++)
		{
			if (nameChar[i] > 128)
			{
				try
				{
					String[] readings = PinyinHelper.toHanyuPinyinStringArray(nameChar[i],
							defaultFormat);
					pinyinName += readings.length > 0 ? readings[0].charAt(0) : nameChar[i];
				}
				catch (BadHanyuPinyinOutputFormatCombination e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				pinyinName += nameChar[i];
			}
		}
		return pinyinName;
	}
}
