/*
 * Feeds a ListView with BrandsSortModel rows and shows a letter header above the first row of each
 * letter. getView compares the row's position with the first position holding its letter code, so
 * headers mark groups only when the list is sorted by letter.
 */
package vv.irlib;

import com.dallatia.camviewplus.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer
{
	/**
	 * Held by reference, not copied; a null list makes getCount throw.
	 */
	private List<BrandsSortModel> list = null;
	private Context mContext;
	
	public SortAdapter(Context mContext, List<BrandsSortModel> list)
	{
		this.mContext = mContext;
		this.list = list;
	}
	
	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * @param list
	 */
	public void updateListView(List<BrandsSortModel> list)
	{
		this.list = list;
		notifyDataSetChanged();
	}
	
	public int getCount()
	{
		return this.list.size();
	}
	
	public Object getItem(int position)
	{
		return list.get(position);
	}
	
	public long getItemId(int position)
	{
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
	{
		BrandsSortModel model = list.get(position);
		ViewHolder viewHolder = null;
		final View view;
		// Recycled rows carry their ViewHolder as tag, so the lookups run only for newly inflated
		// rows.
		if (convertView == null)
		{
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_ir_brands, null);
			viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
			view.setTag(viewHolder);
			viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		
		// 根据position获取分类的首字母的Char ascii值
		int section = getSectionForPosition(position);
		
		// With letters A, B, B, row 2 has section 66, whose first row is 1, so its header is
		// hidden; row 1 matches and shows B.
		if (position == getPositionForSection(section))
		{
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.tvLetter.setText(model.getSortLetters());
		}
		else
		{
			viewHolder.tvLetter.setVisibility(View.GONE);
		}
		
		viewHolder.tvTitle.setText(this.list.get(position).getName());
		
		return view;
		
	}
	
	final static class ViewHolder
	{
		TextView tvLetter;
		TextView tvTitle;
	}
	
	// 根据ListView的当前位置获取分类的首字母的Char ascii值
	public int getSectionForPosition(int position)
	{
		// Returns the first letter's char code as stored; an empty sort string throws
		// StringIndexOutOfBoundsException.
		return list.get(position).getSortLetters().charAt(0);
	}
	
	// 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	public int getPositionForSection(int section)
	{
		// Scans from the top on each call, upper-casing the stored letter before comparing; -1
		// means no row starts with that code.
		for (int i = 0; i < getCount(); i++)
		{
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section)
			{
				return i;
			}
		}
		return -1;
	}

	public Object[] getSections() {
		return null;
	}
}
