/*
 * Builds a map from each registered item to a group name taken from the tag JSON files under
 * data/<modid>/tags/ of every loaded mod, read from the mod's jar or its directory. Other mods are
 * read first and wilpitomod last. Since a later entry overwrites an earlier one, the last file
 * naming an item decides its group. Items found in no tag go to "Unassigned", then the reverse map
 * from group to items is built and logged. All work happens in the constructor and fills the two
 * shared static maps.
 */
package com.dranevan.wilpitomod.item;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Itemgroups {
	
	/**
	 * Reverse of itemgroup, mapping each group name to the items in it; only initAllItems fills
	 * it.
	 */
	public static Map<String,Vector<Item>> groupitem = new HashMap<String,Vector<Item>>();
	public static Map<Item,String> itemgroup = new HashMap<Item,String>();
	private static Logger LOGGER = LogManager.getLogger();

	public Itemgroups() {
		String modName;
		List<ModInfo> modlist=ModList.get().getMods();
		
		for(ModInfo modinfo:modlist) {
			modName=modinfo.getModId();	// get modid
			if(modName.equals("wilpitomod")) continue;
			// Backslashes are swapped for '/' when matching jar entries and for the platform
			// separator when reading a directory.
			String subDir="data\\"+modName+"\\tags\\";
			
			Path path=modinfo.getOwningFile().getFile().getFilePath();
			PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:*.jar");
			if(matcher.matches(path.getFileName())){
				readJar(path,subDir.replace('\\','/'));
			} else {
				if(File.separatorChar!='\\') 
					readDir("",new File(path.toString()+File.separator+subDir.replace('\\',File.separatorChar)));
				else 
					readDir("",new File(path.toString()+File.separator+subDir));
			}
		}
		
		// own mod last, so its tag groups override those of other mods
		for(ModInfo modinfo:modlist) {
			modName=modinfo.getModId();	// get modid
			if(!modName.equals("wilpitomod")) continue;
			String subDir="data\\"+modName+"\\tags\\";
			
			Path path=modinfo.getOwningFile().getFile().getFilePath();
			PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:*.jar");
			if(matcher.matches(path.getFileName())){
				readJar(path,subDir.replace('\\','/'));
			} else {
				if(File.separatorChar!='\\') 
					readDir("",new File(path.toString()+File.separator+subDir.replace('\\',File.separatorChar)));
				else 
					readDir("",new File(path.toString()+File.separator+subDir));
			}
		}
	    
		initAllItems();
	}
	
	/**
	 * The group is the first directory name below tags other than blocks or items, and everything
	 * under that directory inherits it; otherwise it is the file name without .json. For example,
	 * items/ingots.json gives "ingots" and items/forge/ores/x.json gives "forge".
	 */
	private void readDir(String gruppe, File dir) {
		File[] fileArray = dir.listFiles();
		// listFiles returns null for a missing directory, which is how a mod without tags is
		// skipped.
		if (fileArray == null) return;
        for (File ff: fileArray) {
			String grp=gruppe;
			if (ff.getName().equals(".")||ff.getName().equals("..")) continue;
			if(ff.isDirectory()) {			// if is dir
				if(grp.isEmpty()) {
					if (!(ff.getName().contentEquals("blocks") || ff.getName().contentEquals("items"))) {
						grp=ff.getName();
					}
				}
				readDir(grp,ff);
			} else if(ff.isFile()) {		// file not dir
				if (grp.isEmpty()) {		// get gruppe from json file
					if(ff.getName().contains(".json")) {
						grp=ff.getName().replace(".json", "");
					} else {
						grp=ff.getName();
					}
				}
				readFile(grp,ff);
			}
		}
	}
	
	private void readFile(String group,File file) {
		FileInputStream in = null;
		// Any failure, including a missing "values" array, stops this file but keeps the entries
		// already added.
		try {			
			in = new FileInputStream(file);
			JsonParser jsonParser = new JsonParser();
			JsonObject jsonObject = (JsonObject) jsonParser.parse(new InputStreamReader(in, "UTF-8"));
			JsonArray array = (JsonArray) jsonObject.get("values");
			for (int i=0;i<array.size();i++) {
				JsonElement elem = array.get(i);
				String val = elem.getAsString();
				// A leading '#' is removed and the rest is looked up as an item name.
				if(val.charAt(0)=='#') val = val.substring(1);
				addSortEntry(group, val);
			}
		} catch (Throwable e) {
		} finally {
			try {
				if (null!=in) in.close();
			} catch (Exception e) {
			}
		}
	}
	
	private void readJar(Path path,String search) {
		ZipFile zf = null;
		try {
			zf = new ZipFile(path.toString());
			Enumeration e=zf.entries();
			while(e.hasMoreElements()) {
			      ZipEntry ze=(ZipEntry)e.nextElement();
				  if(ze.isDirectory()) continue;
				  if(ze.toString().startsWith(search)) {
					  // Entry names split on '/' into data, modid, tags, then blocks or items,
					  // then the group. So data/x/tags/items/ingots.json gives "ingots" and
					  // data/x/tags/items/forge/gems.json gives "forge".
					  String[] ar=ze.toString().split("/");
					  if(!(ar[3].equals("blocks")||ar[3].equals("items"))) {
						  continue;
					  }
					  String name = ar[4];
					  if (name.endsWith(".json")) {
						  name=name.replace(".json", "");	  
					  }
					  readJSON(name,zf,ze);
				  }
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (null!=zf) {
				try {
					zf.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
    private static void readJSON(String group,ZipFile zFile,ZipEntry entry) {
		InputStream in = null;
		try {			
			in = zFile.getInputStream(entry);
			JsonParser jsonParser = new JsonParser();
			JsonObject jsonObject = (JsonObject) jsonParser.parse(new InputStreamReader(in, "UTF-8"));
			JsonArray array = (JsonArray) jsonObject.get("values");
			for (int i=0;i<array.size();i++) {
				JsonElement elem = array.get(i);
				String val = elem.getAsString();
				// Unlike readFile, values starting with '#' are skipped here.
				if(val.charAt(0)=='#') continue;
				addSortEntry(group, val);
			}
		} catch (FileNotFoundException e) {
		} catch (JsonParseException e) {
			// a malformed file, or one that is no object with a "values" array of names, is skipped
		} catch (NullPointerException|ClassCastException|IllegalStateException|UnsupportedOperationException|IOException e) {
		}
    }
   
	private static void addSortEntry(String group,String val) {
		Item item=null;
		item=ModItem.itemRegistry.getValue(new ResourceLocation(val));
		// Names with no registered item are ignored, and a name seen again moves the item to the
		// newer group.
		if (item==null) return;
		if (itemgroup.containsKey(item)) {
			itemgroup.replace(item, group);
		} else {
			itemgroup.put(item, group);
		}
	}

	private void initAllItems() {
		for (Map.Entry<ResourceLocation, Item> set:ModItem.itemRegistry.getEntries()) {
			// Every registered item gets a group, so each item lands in exactly one groupitem
			// vector.
			if (!itemgroup.containsKey(set.getValue())) {
				itemgroup.put(set.getValue(), "Unassigned");
			}			
		}
		
		for(Item key:itemgroup.keySet()) {
			String grp=itemgroup.get(key);
			if (groupitem.containsKey(grp)) {
				groupitem.get(grp).add(key);
			} else {
				Vector<Item> vec = new Vector<Item>();
				vec.add(key);
				groupitem.put(grp, vec);
			}
		}
		
		LOGGER.info("ItemGroups List: ");
		for (String grp:groupitem.keySet()) {
			Vector<Item> vec = groupitem.get(grp);
			for (Item item:vec) {
				String itemname = item.func_77658_a();
				// Turns a name such as "item.foo.bar" into "foo:bar" by dropping the prefix and
				// replacing dots.
				if (itemname.startsWith("block.")) itemname=itemname.substring(6);
				else if (itemname.startsWith("item.")) 
					itemname=itemname.substring(5);
				itemname = itemname.replace('.', ':');
				LOGGER.info(" Group: " + grp + " Item: " + itemname);
			}
		}
	}
}
