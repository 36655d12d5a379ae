/*
 * Holds a brand name and its grouping key, both set once in the constructor and only read
 * afterwards.
 */
package vv.irlib;

/**
 * One brand in the sorted brand list: its name and the letter it is grouped under ("#" for names
 * that start with no letter).
 */
public class BrandsSortModel
{
	private String name;
	private String sortLetters;

	public BrandsSortModel(String name, String sortLetters)
	{
		this.name = name;
		this.sortLetters = sortLetters;
	}

	public String getName()
	{
		return name;
	}

	public String getSortLetters()
	{
		return sortLetters;
	}
}
