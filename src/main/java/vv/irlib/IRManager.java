/*
 * Acts as the shared store of infrared remote data. On first construction it copies a bundled
 * SQLite database out of the raw resources if it is absent, loads its device, model, brands and
 * formats tables into lists, and closes the database again. It then copies and unzips the zip of
 * code text files onto external storage. Every public query afterwards reads only those cached
 * lists and the unzipped files: brand and model lookups, scoring a captured code against stored
 * match strings, and building a JSON send-match message for an air conditioner from one line of a
 * code file. If the database cannot be opened, the lists stay null and the lookups return null.
 */
package vv.irlib;

import com.dallatia.camviewplus.R;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.util.ArrayList;

import vv.irlib.Bean.SendMatchBean;
import vv.tool.tool.AntZipUtils;
import vv.tool.tool.tool_md5;

public class IRManager
{
	/**
	 * Built by the first getInstance call, using the context passed then; contexts passed to later
	 * calls are ignored.
	 */
	private static IRManager instance = null;

	/**
	 * Chunk size, in bytes, used when copying the raw database resource to disk.
	 */
	private final int BUFFER_SIZE = 400000;
	/**
	 * Static, but assigned by the constructor, so it is empty until the singleton exists.
	 */
	public static String PACKAGE_NAME = "";
	/**
	 * On a device whose data directory is /data, the constructor sets this to
	 * /data/data/<package>/databases.
	 */
	public static String DB_PATH = "";

	public static final String DB_NAME = "ir.db";
	public static final String CODES_PATH = "p2pview_codes";
	public static final String CODES_DIR = "ircodes";
	private SQLiteDatabase database;
	private Context mContext;
	/**
	 * These four lists are filled once by initIrData while the database is open and are never
	 * reloaded. They are null if the database could not be opened.
	 */
	private ArrayList<IrDevicesItem> devicesItems;
	private ArrayList<IrModelItem> modelItems;
	private ArrayList<IrBrandsItem> brandsItems;
	private ArrayList<IrFormatsItem> formatsItems;

	IRManager(Context mContext)
	{
		this.mContext = mContext;
		PACKAGE_NAME = this.mContext.getPackageName();
		DB_PATH = "/data"
				+ Environment.getDataDirectory().getAbsolutePath() + "/"
				+ PACKAGE_NAME + "/databases";

		// Loading runs inside the constructor, so the first getInstance call blocks until the
		// database copy, table loads and zip extraction have finished.
		readIrdata();

	}

	/**
	 * Synchronized so that two threads calling this together cannot each build an instance and run
	 * the loading twice.
	 */
	public static synchronized IRManager getInstance(Context mContext)
	{
		// 判断实例是否已创建，若未创建则新建一个并返回
		if (instance == null)
			instance = new IRManager(mContext);
		// 若已创建，直接返回原来的，这样保证该对象在项目中只有一份
		return instance;
	}

	private void readIrdata()
	{
		// The tables must be read between open and close, because every later query uses only the
		// cached lists and never touches the database.
		this.database = this.openDatabase(DB_PATH + "/" + DB_NAME); 
		initIrData();
		closeDatabase();
		
		/*COPY codes*/
		try {
			// An IO failure here is only printed, so the lists can be loaded while the code files
			// are missing; getACCrtlCode would then fail later when it reads a file.
			copyBigDataToSD();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private SQLiteDatabase openDatabase(String dbfile)
	{
		SQLiteDatabase db = null;
		try
		{
			// The resource is copied only when no file exists at the path, so an existing database
			// file is kept as it is.
			if (!(new File(dbfile).exists()))
			{
				// 欲导入的数据库
				new File(dbfile).getParentFile().mkdirs();
				InputStream is = this.mContext.getResources()
						.openRawResource(R.raw.ir);
				FileOutputStream fos = new FileOutputStream(dbfile);
				byte[] buffer = new byte[BUFFER_SIZE];
				int count = 0;
				while ((count = is.read(buffer)) > 0)
				{
					fos.write(buffer, 0, count);
				}
				fos.close();
				is.close();
			}
			// The result is null when copying throws, and initIrData then loads nothing.
			db = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
			return db;
		} catch (FileNotFoundException e)
		{
			Log.e("Database", "File not found");
			e.printStackTrace();
		} catch (IOException e)
		{
			Log.e("Database", "IO exception");
			e.printStackTrace();
		}
		return null;
	}

	private void closeDatabase()
	{
		if (this.database != null)
			this.database.close();
	}

	private void initIrData()
	{
		if (this.database == null)
			return;

		// The order of these four loads is not significant, since each is an independent
		// full-table read.
		devicesItems = getDevices();
		modelItems = getModel();
		brandsItems = getBrands();
		formatsItems = getFormats();

	}

	private ArrayList<IrDevicesItem> getDevices()
	{

		if (this.database == null)
		{
			return null;
		}
		// Reads every row of the table with no filter or ordering; an empty table gives an empty
		// list rather than null.
		Cursor cursor = database.query("device", null, null, null, null, null,
				null);
		if (cursor != null)
		{
			int count = cursor.getCount();
			ArrayList<IrDevicesItem> irDevicesItems = new ArrayList<IrDevicesItem>(count);
			if (cursor.moveToFirst())
			{
				do
				{
					String device_name = cursor.getString(cursor
							.getColumnIndex("device_name"));
					String description = cursor.getString(cursor
							.getColumnIndex("description"));
					int id = cursor.getInt(cursor
							.getColumnIndex("id"));
					Log.e("DEBUG", "id   "+id+"   name "+device_name+"     description "+description);
					IrDevicesItem irDevicesItem = new IrDevicesItem();
					irDevicesItem.id = id;
					irDevicesItem.device_name = device_name;
					irDevicesItem.description = description;
					irDevicesItems.add(irDevicesItem);
				} while (cursor.moveToNext());
			}
			return irDevicesItems;
		}
		return null;

	}
	private ArrayList<IrBrandsItem> getBrands()
	{
		if (this.database == null)
			return null;
		// Each brand row holds a comma-separated model_list, which getModelArray later splits.
		Cursor cursor = database.query("brands", null, null, null, null, null,
				null);
		if(cursor!=null)
		{
			int count = cursor.getCount();
			ArrayList<IrBrandsItem> irBrandsItems = new ArrayList<IrBrandsItem>(count);
			if(cursor.moveToFirst())
			{
				do
				{
					String brandname = cursor.getString(cursor.getColumnIndex("brandname"));
					String model_list = cursor.getString(cursor.getColumnIndex("model_list"));
					int device_id = cursor.getInt(cursor.getColumnIndex("device_id"));
					
					IrBrandsItem irBrandsItem = new IrBrandsItem();
					irBrandsItem.brandname = brandname;
					irBrandsItem.device_id = device_id;
					irBrandsItem.model_list = model_list;
					irBrandsItems.add(irBrandsItem);
				} while(cursor.moveToNext());
			}
			return irBrandsItems;
		}
		return null;
	}
	private ArrayList<IrModelItem> getModel()
	{
		if (this.database == null)
			return null;
		Cursor cursor = database.query("model", null, null, null, null, null,
				null);
		if(cursor!=null)
		{
			int count = cursor.getCount();
			ArrayList<IrModelItem> irModelItems = new ArrayList<IrModelItem>(count);
			if(cursor.moveToFirst())
			{
				do
				{
					int id = cursor.getInt(cursor.getColumnIndex("id"));
					int device_id = cursor.getInt(cursor.getColumnIndex("device_id"));
					String m_code = cursor.getString(cursor.getColumnIndex("m_code"));
					String m_format_id = cursor.getString(cursor.getColumnIndex("m_format_id"));
					int m_key_squency = cursor.getInt(cursor.getColumnIndex("m_key_squency"));
					String m_keyfile = cursor.getString(cursor.getColumnIndex("m_keyfile"));
					String m_label = cursor.getString(cursor.getColumnIndex("m_label"));
					String m_search_string = cursor.getString(cursor.getColumnIndex("m_search_string"));
					
					IrModelItem irModelItem = new IrModelItem();
					irModelItem.device_id = device_id;
					irModelItem.m_code = m_code;
					irModelItem.m_format_id = m_format_id;
					irModelItem.m_key_squency = m_key_squency;
					irModelItem.m_keyfile = m_keyfile;
					irModelItem.m_label = m_label;
					irModelItem.m_search_string = m_search_string;
					irModelItems.add(irModelItem);
				} while(cursor.moveToNext());
			}
			return irModelItems;
		}
		return null;
	}
	private ArrayList<IrFormatsItem> getFormats()
	{
		if (this.database == null)
			return null;
		Cursor cursor = database.query("formats", null, null, null, null, null,
				null);
		if(cursor!=null)
		{
			int count = cursor.getCount();
			ArrayList<IrFormatsItem> irFormatsItems = new ArrayList<IrFormatsItem>(count);
			if(cursor.moveToFirst())
			{
				do
				{
					int id = cursor.getInt(cursor.getColumnIndex("id"));
					int device_id = cursor.getInt(cursor.getColumnIndex("device_id"));
					String c3rv = cursor.getString(cursor.getColumnIndex("c3rv"));
					String format_name = cursor.getString(cursor.getColumnIndex("format_name"));
					int fid = cursor.getInt(cursor.getColumnIndex("fid"));
					String format_string = cursor.getString(cursor.getColumnIndex("format_string"));
					String matchs = cursor.getString(cursor.getColumnIndex("matchs"));
					
					IrFormatsItem irFormatsItem = new IrFormatsItem();
					irFormatsItem.id = id;
					irFormatsItem.device_id = device_id;
					irFormatsItem.c3rv = c3rv;
					irFormatsItem.fid = fid;
					irFormatsItem.format_name = format_name;
					irFormatsItem.format_string = format_string;
					irFormatsItem.matchs = matchs;
					irFormatsItems.add(irFormatsItem);
				} while(cursor.moveToNext());
			}
			return irFormatsItems;
		}
		return null;
	}

	/**
	 * Returns one row per format of the given device type that has a non-empty matchs string:
	 * column 0 is the fid as text and column 1 is the matchs string. The result is an empty array
	 * when there are none and null only when the formats list was never loaded.
	 */
	private String[][] getAllMaches(int deviceType)
	{
		if(formatsItems==null)
			return null;
		ArrayList<IrFormatsItem> irFormatsItems = new ArrayList<IrFormatsItem>();
		for(int i = 0; i<formatsItems.size(); i++)
		{
			if(formatsItems.get(i).device_id == deviceType)
			{
				if(!TextUtils.isEmpty( formatsItems.get(i).matchs))
				irFormatsItems.add(formatsItems.get(i));
			}
		}
		
		String[][] maches = new String[irFormatsItems.size()][2];
		for( int i = 0; i<irFormatsItems.size(); i++)
		{
			int id = irFormatsItems.get(i).fid;
			String matched_rc = irFormatsItems.get(i).matchs;
			maches[i][0] = id+"";
			maches[i][1] = matched_rc;
			Log.e("DEBUG", "fid   "+id+"      "+matched_rc);
		}
		return maches;

	}
	/**
	 * Both the captured code and every stored match are comma-separated hex bytes, and each must
	 * have at least 34 fields because bytes 32 and 33 are read directly. The result is up to five
	 * lines of the form fid--score, from the best score down.
	 */
	public String getID(String code, int deviceType)
	{
		float ratio;

		
		// Holds at most 500 candidates, each stored as a score and an fid, both as strings.
		String[][] matches = new String[500][2];/* 匹配值和匹配列表记录 */
		int j, k, ptr;
		String[][] tmp = new String[500][2];/* 匹配值和匹配列表记录 */
		int i, m, n, o, point;
		int equal = 0;
		int score = 0;
		String[] strings_code = code.split(",");
		for (k = 0; k < strings_code.length; k++)
		{
			// Converts each hex field to decimal text, so "2C" becomes "44"; the arithmetic below
			// parses these back to int.
			strings_code[k] = Integer.toString(Integer
					.parseInt(strings_code[k], 16));
		}

		String maches[][] = getAllMaches(deviceType);
		if (maches == null)
			return null;
		int match_total = maches.length;

		for (i = 0; i < maches.length; i++)
		{
			Log.e("DEBUG", "getID  "+maches[i][1]);
			score = 0;
			String[] strings_rc = maches[i][1].split(",");
			for (k = 0; k < strings_rc.length; k++)
			{
				strings_rc[k] = Integer.toString(Integer.parseInt(strings_rc[k],
						16));
			}

			// Bytes 32 and 33 are compared twice: here for 600 points and below as one 16-bit
			// value for 1000 more. Since each byte is 0 to 255, both checks pass or fail together,
			// so a match adds 1600.
			if (strings_rc[32].equals(strings_code[32])
					&& strings_rc[33].equals(strings_code[33]))
				score += 600;
			/* cmp timers 1-15 */
			for (m = 0; m < 15; m++)
			{
				// Each pair of bytes forms one big-endian 16-bit timer. For example, 0x01 and 0x2C
				// give 1*256+44 = 300. If the stored value is 450, the ratio is 300/450 = 0.67,
				// which is above 0.60, so the pair adds 50.
				point = Integer.parseInt(strings_code[m * 2]) * 256
						+ Integer.parseInt(strings_code[m * 2 + 1]);

				equal = Integer.parseInt(strings_rc[m * 2]) * 256
						+ Integer.parseInt(strings_rc[m * 2 + 1]);

				// Both timers are zero here, which ends the timer list: the pair adds 100 and the
				// remaining pairs are skipped. When only one of the two is zero, the pair adds
				// nothing.
				if (point + equal == 0)
				{
					score += 100;
					break;
				}
				if (!(point == 0 || equal == 0))
				{
					ratio = point / (float) equal;
					if (ratio > 1)
					{
						ratio = 1 / ratio;
					}
					if (ratio > 0.60)
					{
						score += 50;
					}

				}
			}

			// This reuses k and m to hold the 16-bit values of bytes 32 and 33, and n then takes
			// the smaller of the two. That value bounds the nibble comparison below.
			if ((k = Integer.parseInt(strings_code[32]) * 256
					+ Integer.parseInt(strings_code[33])) == (m = Integer
					.parseInt(strings_rc[32]) * 256 + Integer
					.parseInt(strings_rc[33])))
			{
				score += 1000;
			}

			n = k > m ? m : k;
			o = 1;
			// the compared position advances by one while the counter advances by two
			ptr = 1;
			// Compares the high and low nibbles of each byte from index 1 on, adding 20 for each
			// nibble that is equal. The loop runs max(1, ceil((n-1)/2)) times; for example, n = 10
			// gives 5 passes, over bytes 1 to 5.
			do
			{
				if ((Integer.parseInt(strings_code[ptr]) / 16) == (Integer
						.parseInt(strings_rc[ptr]) / 16))
				{
					score += 20;
				}
				if ((Integer.parseInt(strings_code[ptr]) % 16) == (Integer
						.parseInt(strings_rc[ptr]) % 16))
				{
					score += 20;
				}

				ptr++;
				o = o + 2;

			} while (n > o);

			matches[i][0] = String.valueOf(score);
			matches[i][1] = maches[i][0];
		}

		// Exchange sort by score, highest first. The tmp row is only scratch space for the swap,
		// and the fid stays paired with its score.
		for (i = 0; i < match_total - 1; i++)
		{
			for (j = i + 1; j < match_total; j++)
			{
				if (Integer.parseInt(matches[i][0]) < Integer
						.parseInt(matches[j][0]))
				{
					tmp[i][0] = matches[i][0];
					tmp[i][1] = matches[i][1];
					matches[i][0] = matches[j][0];
					matches[i][1] = matches[j][1];
					matches[j][0] = tmp[i][0];
					matches[j][1] = tmp[i][1];

				}
			}
		}

		// Always joins five rows. With fewer than five candidates, the unfilled rows have null
		// fields and appear as null--null.
		String rets = matches[0][1] + "--" + matches[0][0] + "\r\n" + matches[1][1]
				+ "--" + matches[1][0] + "\r\n" + matches[2][1] + "--"
				+ matches[2][0] + "\r\n" + matches[3][1] + "--" + matches[3][0]
				+ "\r\n" + matches[4][1] + "--" + matches[4][0];

		Log.e("abc", "getid rets = " + rets);
		// Only logs the labels and search strings of models tied to the top five results and does
		// not change the returned string.
		for (int i1 = 0; i1 < formatsItems.size(); i1++)
		{
			if (formatsItems.get(i1).device_id == deviceType)
			{
				if (matches[0][1] != null && formatsItems.get(i1).id == Integer.parseInt(matches[0][1]))
				{
					for (int j1 = 0; j1 < modelItems.size(); j1++)
					{
						if (modelItems.get(j1).device_id == deviceType
								&& Integer.parseInt(modelItems.get(j1).m_format_id) == formatsItems
										.get(i1).fid)
						{
							Log.e("DEBUG", "label  1"+modelItems.get(j1).m_label+"      "+modelItems.get(j1).m_search_string);
						}
					}
				}
				if (matches[1][1] != null && formatsItems.get(i1).id == Integer.parseInt(matches[1][1]))
				{
					for (int j1 = 0; j1 < modelItems.size(); j1++)
					{
						if (modelItems.get(j1).device_id == deviceType
								&& Integer.parseInt(modelItems.get(j1).m_format_id) == formatsItems
										.get(i1).fid)
							Log.e("DEBUG", "label  2"+modelItems.get(j1).m_label+"      "+modelItems.get(j1).m_search_string);
					}
				}
				if (matches[2][1] != null && formatsItems.get(i1).id == Integer.parseInt(matches[2][1]))
				{
					for (int j1 = 0; j1 < modelItems.size(); j1++)
					{
						if (modelItems.get(j1).device_id == deviceType
								&& Integer.parseInt(modelItems.get(j1).m_format_id) == formatsItems
										.get(i1).fid)
							Log.e("DEBUG", "label  3"+modelItems.get(j1).m_label+"      "+modelItems.get(j1).m_search_string);
					}
				}
				if (matches[3][1] != null && formatsItems.get(i1).id == Integer.parseInt(matches[3][1]))
				{
					for (int j1 = 0; j1 < modelItems.size(); j1++)
					{
						if (modelItems.get(j1).device_id == deviceType
								&& Integer.parseInt(modelItems.get(j1).m_format_id) == formatsItems
										.get(i1).fid)
						{
							Log.e("DEBUG", "label  4"+modelItems.get(j1).m_label+"      "+modelItems.get(j1).m_search_string);
						}
					}
				}
				if (matches[4][1] != null && formatsItems.get(i1).id == Integer.parseInt(matches[4][1]))
				{
					for (int j1 = 0; j1 < modelItems.size(); j1++)
					{
						if (modelItems.get(j1).device_id == deviceType
								&& Integer.parseInt(modelItems.get(j1).m_format_id) == formatsItems
										.get(i1).fid)
						{
							Log.e("DEBUG", "label  5"+modelItems.get(j1).m_label+"      "+modelItems.get(j1).m_search_string);
						}
					}
				}

			}
		}
		return rets;
	}

	public void getCodes(int deviceType, String name)
	{
	}

	/**
	 * Maps a device type to its folder name in the extracted codes tree; any type outside 1 to 8
	 * falls back to "AC".
	 */
	public String getDevModString(int type)
	{
		String typeName = "AC";
		switch (type)
		{
		case 1:
			typeName = "AC";
			break;
		case 2:
			typeName = "TV";
			break;
		case 7:
			typeName = "IPTV";
			break;
		case 3:
			typeName = "STB";
			break;
		case 5:
			typeName = "FAN";
			break;
		case 4:
			typeName = "DVD";
			break;
		case 6:
			typeName = "ACL";
			break;
		case 8:
			typeName = "TYY";
			break;
		default:
			break;

		}
		return typeName;
	}

	/**
	 * Only the first brand row with this device type and exact name is used; its model list is
	 * split on commas.
	 */
	public String[] getModelArray(int deviceType , String brand)
	{
		if(brandsItems!=null)
		{
			for(int i = 0; i<brandsItems.size(); i++)
			{
				if(brandsItems.get(i).device_id==deviceType&&brandsItems.get(i).brandname.equals(brand))
				{
					return brandsItems.get(i).model_list.split(",");
				}
			}
		}
		return null;
	}

	/**
	 * Counts matching brands first, then fills the array from the end by decrementing the count.
	 * The names therefore come out in reverse list order: brands A, B, C give [C, B, A]. Returns
	 * null when none match.
	 */
	public String[] getBrandsArray(int deviceType)
	{
		if(brandsItems!=null)
		{
			int count = 0;
			for(int i = 0; i<brandsItems.size(); i++)
			{
				if(brandsItems.get(i).device_id==deviceType)
				{
					count++;
				}
			}
			if(count>0)
			{
			String[] brands= new String[count];
			for(int i = 0; i<brandsItems.size(); i++)
			{
				if(brandsItems.get(i).device_id==deviceType)
				{
					brands[-- count] = brandsItems.get(i).brandname;
				}
			}
			return brands;
			}
			
		}
		return null;
		
	}

	/**
	 * For type 1 and key file "X", this yields <external
	 * storage>/p2pview_codes/ircodes/AC/codes/X.txt; the isExistDir call also creates the base
	 * directory if needed.
	 */
	private String getCodeFilePath(int type, String key_file) throws IOException
	{
		String indir = isExistDir(CODES_PATH);

		String dev = getDevModString(type);
		String filename = indir + "/" + CODES_DIR + "/" + dev + "/codes/" + key_file
				+ ".txt";
		return filename;
	}

	/**
	 * Line numbers start at 1. Any number outside 1 to the line count, including 0, reads to the
	 * end of the file and returns null.
	 */
	private String getTextLine(String pathname, int line_num) throws IOException 
	{

		  File filename = new File(pathname);
		  FileReader reader = new FileReader(filename);
		  LineNumberReader br = new LineNumberReader(reader);
		  String line = "";
		  
		  int index = 0;
			while (line!=null) {  			
			     
			     index++;
			     line =  br.readLine();
	             if (index == line_num)
	             {
	            	 br.close();
	            	 reader.close();
	            	 return line;
	             }
	                    
			 }
		 br.close();
	     reader.close();
	     return null;
		
	}
	/**
	 * The src_code values are comma-separated, and the index is a list of start-len segments
	 * separated by "|". Each segment writes len consecutive source values into template slots
	 * starting at start, and set_index carries on across segments. For example, template
	 * "A,B,C,D", source "x,y,z" and index "1-2|3-1" give "Axyz". Output values are joined with no
	 * separators.
	 */
	private String getDecodes(String src_code, String format_string, String index)
	{
		String decodes = "";
		int m;
		
		String src_codes[] = src_code.split(",");
		String code_strings[] = format_string.split(",");
		String index_strings[] = index.split("\\|");
		int set_index = 0;
		for(m=0; m<index_strings.length; m++)
		{
			String idx_strings[] = index_strings[m].split("-");
			
			int src_idx = Integer.parseInt(idx_strings[0]);
			int len = Integer.parseInt(idx_strings[1]);
			
			// A 0-0 segment appends the whole source, unseparated, right away. If it is the last
			// segment, the template is not appended at all.
			if(len==0&&src_idx==0)
			{
				
				for(int i = 0; i<src_codes.length; i++)
				{
					decodes = decodes + src_codes[i];
				}
			}
			else
			{
			for(int j=0; j<len; j++)
			{
				code_strings[src_idx] = src_codes[set_index];				
				src_idx++;
				set_index++;
			}
			
			// Every segment fills slots of the same format, which is appended once, after the last.
			if(m == index_strings.length-1)
			for(int i = 0; i<code_strings.length; i++)
			{
				decodes = decodes + code_strings[i];
			}
			}
		
		}
		return decodes;
		
	}
	/**
	 * Considers only air-conditioner models (device_id 1) whose m_code equals code_index. If
	 * several models or formats match, the JSON built last is the one returned. Returns null when
	 * nothing matches or a file read throws.
	 */
	public  String getACCrtlCode(String code_index, ACItem item, String dev_id, String ir_addr)
	{
		String ret_code=null;
		if(modelItems!=null)
		{
			String format_code;
			for(int i = 0; i<modelItems.size(); i++)
			{
				if(modelItems.get(i).device_id == 1&&modelItems.get(i).m_code.equals(code_index))
				{
					IrModelItem irModelItem = modelItems.get(i);
					
					int index = 0;
					// The key sequence value tells how the code file is laid out, and index is the
					// 1-based line to read. An unlisted sequence leaves index at 0, which names no
					// line.
					switch(irModelItem.m_key_squency)
					{
						case 14:
							switch(item.key)
							{
								case 0:
									index = 1;
									break;
								case 1:
									index = 2+item.mode;
									break;
								case 2:
									index = 7+item.temperatureMode;
									break;
								case 3:
									index = 9+item.windspeed;
									break;
								case 4:
									if(item.winddirection == 0)
										index = 13;
									else
										index = 14;
									break;
								default:
									break;
							
							}
							break;
						// A mixed-radix index over every full state: onoff 0-1, mode 0-4,
						// temperature 0-14, wind speed 0-3 and wind direction 0-4 give 2*5*15*4*5
						// = 3000 lines. For example, 1, 2, 10, 1, 3 gives 1500+600+200+5+3+1 =
						// 2309.
						case 3000:
							index = item.onoff*1500+item.mode*300+item.temperature*20+item.windspeed*5+item.winddirection+1;
							
							break;
						case 15000:
							// The same layout as the 3000 case, with the key (0-4) added as the
							// lowest digit. This multiplies every weight by 5, for 15000 lines.
							index = item.onoff*7500+item.mode*1500+item.temperature*100+item.windspeed*25+item.winddirection*5+item.key+1;
							break;
							
						default :
							break;
					}
					Log.e("DEBUG", "index "+index);
					try
					{
						String filePath = getCodeFilePath(1, irModelItem.m_keyfile);
						Log.e("DEBUG", "filePath "+filePath);
						
						Log.e("DEBUG", "modelItem.m_format_id "+irModelItem.m_format_id);
						format_code = getTextLine(filePath, index);
						for(int j = 0; j<formatsItems.size(); j++)
						{
							// The model's m_format_id is text and is parsed to compare with the
							// format's fid within the same device.
							if(formatsItems.get(j).device_id == irModelItem.device_id&&formatsItems.get(j).fid == Integer.parseInt(irModelItem.m_format_id))
							{
								IrFormatsItem format = formatsItems.get(j);
								Log.e("DEBUG", "format String "+format.format_string);
								Log.e("DEBUG", "format c3rv "+format.c3rv);
								Log.e("DEBUG", "format code "+format_code);
								String decodes = getDecodes(format_code, format.format_string, format.c3rv);
								Log.e("DEBUG", "decodes "+decodes);
								// The timestamp is in whole seconds. It is part of the MD5 input
								// for k, so the timestamp and the dev_id together determine k.
								long id = System.currentTimeMillis()/1000;
								SendMatchBean sendMatchBean = new SendMatchBean();
								sendMatchBean.msg = "c2d.sendmatch";
								sendMatchBean.data = decodes;
								sendMatchBean.dev_id = dev_id;
								sendMatchBean.ir_addr = ir_addr;
								sendMatchBean.t_s = id;
								
								Gson gson = new GsonBuilder().create();
								// The k field is the MD5 of msg|t_s|dev_id. It is set before
								// serialization so that it appears in the JSON.
								String tmp_k_str = sendMatchBean.msg+"|"+sendMatchBean.t_s+"|"+sendMatchBean.dev_id+"";
								String k_str = tool_md5.getMD5Str(tmp_k_str);
								sendMatchBean.k = k_str;
								
								ret_code = gson.toJson(sendMatchBean);
							}
						}
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
					
				}				
				
			}
		}
		return ret_code;
	}
	
	/**
	 * Returns the absolute path of the directory under external storage in either case.
	 */
	private String isExistDir(String dirName) throws IOException
	{

		// 创建一个目录
		File file = new File(Environment.getExternalStorageDirectory(), dirName);

		if (!file.mkdirs())
		{
			// 如果该目录存在，则不用创建，直接返回该目录
			file.createNewFile();
		}
		return file.getAbsolutePath();

	}

	/**
	 * The zip is copied and extracted when either the zip or the extracted folder is missing. If
	 * both exist, nothing is copied, even if their contents are out of date.
	 */
	private void copyBigDataToSD() throws IOException
	{
		String indir = isExistDir(CODES_PATH);
		String filepath = indir + "/" + CODES_DIR + ".zip";
		String codes_path = indir + "/" + CODES_DIR + "/";

		if (!fileIsExists(filepath) || !fileIsExists(codes_path))
		{
			OutputStream myOutput = new FileOutputStream(filepath);
			InputStream myInput = mContext.getAssets().open("ircodes.zip");
			byte[] buffer = new byte[1024];
			int length = myInput.read(buffer);
			while (length > 0)
			{
				myOutput.write(buffer, 0, length);
				length = myInput.read(buffer);
			}

			myOutput.flush();
			myInput.close();
			myOutput.close();
			Log.e("DEBUG", "拷贝codes.zip成功");
			try
			{
				// An extraction error is only printed; the success message below is logged in any
				// case.
				AntZipUtils.uncompressFile(filepath, codes_path);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			Log.e("DEBUG", "解压codes.zip成功");
			
		}

	}

	/**
	 * Returns true for any existing path, directory or file, and false if the check throws.
	 */
	public boolean fileIsExists(String strFile)
	{
		try
		{
			File f = new File(strFile);
			if (!f.exists())
			{
				return false;
			}

		} catch (Exception e)
		{
			return false;
		}

		return true;
	}
	
}
