/*
 * Orders BrandsSortModel objects by their sort letters. "@" sorts before every other letter and
 * "#" after every other letter. Equal letters compare as 0, and all other pairs use
 * String.compareTo.
 */
package vv.irlib;

import android.util.Log;

import java.util.Comparator;

public class PinyinComparator implements Comparator<BrandsSortModel> {
	 
	@Override
	public int compare(BrandsSortModel o1, BrandsSortModel o2) {
		
	Log.e("DEBUG", o1.getName()+"       "+o2.getName()+"    "+o1.getSortLetters()+"     "+o2.getSortLetters());
	if (o1.getSortLetters().equals(o2.getSortLetters())) {
		return 0;
	} else if (o1.getSortLetters().equals("@")
			|| o2.getSortLetters().equals("#")) {
		return -1;
	} else if (o1.getSortLetters().equals("#")
			|| o2.getSortLetters().equals("@")) {
		return 1;
	} else {
		return o1.getSortLetters().compareTo(o2.getSortLetters());
	}
	
	}
 
	}
