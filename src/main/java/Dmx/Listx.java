/*
 * String-keyed map that also keeps a names list, so entries can be reached by key or by position,
 * plus static converters to and from a flat text form. Add, Remove and Clear update names and the
 * map together, and positional access goes through names, so the two must stay in step. The text
 * form is key|value pairs joined by ',', with '#', '|', '*' and ',' in values written as #35;,
 * #124;, #42; and #44;, and records joined by '*'.
 */
package Dmx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Listx<T>
        extends LinkedHashMap<String,T>
     {
    private boolean _disposed = false;
    /**
     * Keys in first-insertion order; position i here is the index used by GetName, GetValue(int)
     * and SetValue(int).
     */
    public ArrayList<String> names = new ArrayList<String>();
    public boolean Add(T val) {
        // Uses the value's toString() as the key.
        return Add(val.toString(), val);
    }
    /**
     * Returns true only when the key is new and appended to names; an existing key has its value
     * replaced but returns false, and an empty name stores nothing.
     */
    public boolean Add(String name,T val) {
        try {
            if (name.isEmpty()) {
                return false;
            }
            try
            {
                if (!containsKey(name))
                {
                    names.add(name);
                    super.put(name, val);
                    return true;
                }
                // LinkedHashMap keeps a key's original position on re-put, so map order and names
                // order still match.
                super.put(name, val);
            }

            catch (Exception e)
            {
                e.printStackTrace();
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void  Clear()
    {
        try
        {
            this.names.clear();
            super.clear();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean Exists(String name)
    {
        try
        {
            return containsKey(name);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the stored value when the key exists, otherwise stores val and returns it; an empty
     * name returns null and stores nothing.
     */
    public T ExistsOrAdd(String name, T val)
    {
        if (name.isEmpty()) {
            return null;
        }
        try {
            if (Exists(name)) {
                return super.get(name);
            }
            Add(name, val);
            return val;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public String GetName(int index)
    {
        // An index at or past the end gives null rather than throwing.
        if(this.names.size()>index){
           return this.names.get(index);
        }
        return null;
    }

    public T GetValue(int index)
    {
        // An out-of-range index passes a null name, whose isEmpty call throws inside GetValue's
        // try, so null comes back after a stack trace.
        return this.GetValue(GetName(index));
    }

    public T GetValue(String name)
    {
        try {
            if (name.isEmpty()) {
                return null;
            }
            return super.get(name);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    public void Remove(String name)
    {
        try
        {
            if (this.Exists(name)) {
                this.names.remove(name);
                super.remove(name);
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void  SetValue(String name, T val)
    {
        Add(name, val);
    }

    public void s(String name, T val)
    {
        Add(name, val);
    }

    public void  SetValue(int index, T val)
    {
        // For an out-of-range index the name is null, Add catches the resulting exception, and
        // nothing is stored.
        SetValue(this.GetName(index), val);
    }

    public T g(String name) { return this.GetValue(name); }

    public T g(int  index) { return this.GetValue(index); }

    public int Length() { return this.names.size(); }

    public void  Dispose()
    {
        this.Dispose(true);
    }

    protected void  Dispose(boolean disposing)
    {
        if (this._disposed) {
            return;
        }
        // The flag is set first, so a repeated Dispose returns at the check above.
        if (disposing)
        {
            this._disposed = true;
            this.Clear();
            this.names=null;
        }
    }

    /**
     * Parses one record of key|value pairs. Example: "a|1,b|x#44;y" gives a=1 and b=x,y; a
     * repeated key replaces the earlier value.
     */
    public static Listx<String>  GetArr(String val)
    {
        if (val.isEmpty()) {
            return new Listx<String>();

        }
        Listx<String> items = new Listx<String>();
        int ch;
        int len = val.length();
        int startps = 0;int endps = 0;
        String key = "";
        boolean escaped = false;
        while (endps < len) {
            ch = val.charAt(endps);
            // A '|' takes everything since the last separator as the key, so "a|b|c" yields key b
            // with value c.
            if (ch == '|') {
                key = val.substring(startps, endps);
                startps = endps + 1;
                escaped = false;
            } else if (ch == ',') {
                // A ',' before any '|' leaves key empty, and that piece is skipped.
                if (!key.isEmpty()) {
                    String txt = val.substring(startps, endps);
                    if (!escaped) {
                        items.s(key, txt);
                    }else{
                        // #35; is decoded last, so text written as #35;44; comes back as the
                        // literal #44; rather than as ','.
                        items.s(key,txt.replace("#124;","|").replace("#42;","*").replace("#44;",",").replace("#35;","#"));
                    }
                }
                startps = endps + 1;
                escaped = false;
                key = "";
            }else if( ch == '#' )
            {
                // The flag is reset at each '|' and ',', so a '#' inside a key does not trigger
                // decoding.
                escaped = true;
            }
            endps++;
        }
        // Saves the final pair, which has no trailing ','. If the input ends right after a ',',
        // key is empty and nothing is saved.
        if (!key.isEmpty()) {
            String vs = val.substring(startps, endps);
            if( vs.indexOf("#")==-1){
                items.s(key, vs);
            }else{
                items.s(key, vs.replace("#124;","|").replace("#42;","*").replace("#44;",",").replace("#35;","#"));
            }
        }
        return items;
    }

    /**
     * Each value goes through Integer.parseInt with no try, so a non-numeric value throws
     * NumberFormatException out of this method.
     */
    public static Listx<Integer>  GetArrInt(String val)
    {
        Listx<String> items = GetArr(val);
        Listx<Integer> res = new   Listx<Integer>();
        for (Map.Entry<String, String> item :items.Table().entrySet())
        {
            res.s(item.getKey(), Integer.parseInt(item.getValue()));
        }
        return res;
    }

    /**
     * Inverse of GetArr. Entries come out in insertion order. '#' is escaped first so the other
     * escapes are not escaped twice.
     */
    public static String  GetText(Listx<String> items)
    {
        if (items == null) {
            return "";
        }
        int len = items.Length();
        if (len == 0) {
            return "";
        }
        StringBuilder buf = new StringBuilder(len * 20);
        boolean isok = true;
        try
        {
            for (Map.Entry<String, String> item : items.Table().entrySet())
            {
                // GetArr skips pieces with an empty key, so such entries are left out here too.
                if (item.getKey().isEmpty()) {
                    continue;
                }
                String v = item.getValue();
                if (v == null) {
                    v = "";
                }
                // For example, key k with value a,b is written as k|a#44;b.
                buf.append((buf.length() == 0) ? "" : ",").append(item.getKey()).append("|")
                        .append(v.replace("#","#35;").replace("|","#124;").replace("*","#42;").replace(",","#44;"));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            isok = false;
        }
        // The fallback walks by position from last to first, so its pairs come out in reverse
        // order, and any pair that throws is skipped.
        if (!isok)
        {
            buf.setLength(0);
            for (int i = items.Length() -1;i>=0;i--)
            {
                try
                {
                    String k= items.GetName(i);
                    if(k.isEmpty()){
                        continue;
                    }
                    String v= items.g(i);
                    if (v == null) {
                        v = "";
                    }
                    buf.append((buf.length() == 0) ? "" : ",").append(k).append("|")
                            .append(v.replace("#","#35;").replace("|","#124;").replace("*","#42;").replace(",","#44;"));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        return buf.toString();
    }

    public static String  GetTextInt(Listx<Integer> items)
    {
        if (items == null) {
            return "";
        }
        int len = items.Length();
        if (len == 0) {
            return "";
        }
        StringBuilder buf = new StringBuilder(len * 20);
        boolean isok = true;
        try
        {

            for (Map.Entry<String, Integer> item : items.Table().entrySet())
            {
                if (item.getKey().isEmpty()) {
                    continue;
                }
                // Unboxing a null value throws here, which sends the whole record to the
                // reverse-order fallback below.
                int v = item.getValue();

                buf.append ( (buf.length() == 0) ? "" : ",").append(item.getKey()).append("|").append(v);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            isok = false;
        }
        if (!isok)
        {
            buf.setLength(0);
            for (int i = items.Length()-1;i>=0;i--)
            {
                try
                {
                    String k=items.GetName(i);
                    if(k.isEmpty()){
                        continue;
                    }
                    // A null value throws again here, and only that pair is left out.
                    int v= items.g(i);
                    buf.append((buf.length() == 0) ? "" : ",").append(k).append("|").append(v);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        return buf.toString();
    }
    public static ArrayList<Listx<String>>  GetArrList(String val)
    {
        ArrayList<Listx<String>> res = new ArrayList<Listx<String>>();
        if (val.isEmpty()) {
            return res;
        }
        // split drops trailing empty strings, so "a|1*" gives one record while "*a|1" gives an
        // empty record first; a '*' inside a value arrives as #42; and does not split.
        String[] records = val.split("[*]");
        for (String record : records)
        {
            res.add(GetArr(record));
        }
        return res;
    }
    /**
     * Same splitting as GetArrList, with each record parsed by GetArrInt, so one non-numeric value
     * fails the whole call.
     */
    public static ArrayList<Listx<Integer>> GetArrListInt(String val)
    {
        ArrayList<Listx<Integer>> res = new ArrayList<Listx<Integer>>();
        if (val.isEmpty()) {
            return res;
        }
        String[] records = val.split("[*]");
        for (String record : records)
        {
            res.add(GetArrInt(record));
        }
        return res;
    }

    /**
     * Joins records with '*', one between every two records, empty ones too.
     */
    public static String  GetText( Listx<String>[] items)
    {
        StringBuilder buf = new StringBuilder(0);
        String sep = "";
        for (Listx<String> item : items)
        {
            buf.append(sep).append(GetText(item));
            sep = "*";
        }
        return buf.toString();
    }

    public static String  GetTextInt(Listx<Integer>[] items)
    {
        StringBuilder buf = new StringBuilder();
        String sep = "";
        for (Listx<Integer> item : items)
        {
            buf.append(sep).append(GetTextInt(item));
            sep = "*";
        }
        return buf.toString();
    }

    /**
     * Returns this map itself, so entries put through it are not added to names.
     */
    public HashMap<String,T> Table()
    {
        return this;
    }


}
