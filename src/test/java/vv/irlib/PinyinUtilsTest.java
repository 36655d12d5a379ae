/*
 * Checks the pinyin helpers on input that has no plain pinyin reading, where the text must be
 * copied through unchanged.
 */
package vv.irlib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Names turned into pinyin initials or full pinyin for sorting and search. */
@RunWith(RobolectricTestRunner.class)
public class PinyinUtilsTest {

    @Test
    public void initialsCopyFullWidthPunctuationThrough() {
        assertEquals("Z，G", PinyinUtils.getAlpha("中，国"));
    }

    @Test
    public void firstSpellCopiesAnAccentedLetterThrough() {
        assertEquals("CaféZ", PinyinUtils.converterToFirstSpell("Café中"));
    }

    @Test
    public void fullPinyinCopiesAHanCharacterWithoutReadingThrough() {
        // U+4E06 is a Han character with no reading here, so it stays as is after "zhong".
        assertEquals("zhong\u4E06", PinyinUtils.getPingYin("中\u4E06"));
    }
}
