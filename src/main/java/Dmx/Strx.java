/*
 * Static helpers for strings and numbers: parsing with fallbacks, padding, substrings, display
 * formatting and width counting. Most catch their own exceptions, print the stack trace and return
 * a default such as 0 or the input.
 */
package Dmx;

import java.math.BigDecimal;

public class Strx {
    public  static  int Rnd(int max) {
        try {
            // For positive max this gives 0 to max-1, because Math.random is below 1.
            return (int) (Math.floor(Math.random() * max));
        } catch (Exception e) {
            e.printStackTrace();
            return  0;
        }
    }
    public  static  int Int(String val) {
        try {
            // Null or non-numeric text gives 0.
            return Integer.parseInt(val);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Only null and "" count as empty; whitespace does not.
     */
    public static Boolean IsEmpty( String val)
    {
        try {
            if (val == null) {
                return true;
            }
            if (val.equals("")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public static Boolean IsFull( String val)
    {
        return !IsEmpty(val);
    }
    public static String SubStr(String str,int start,int len)
    {
        int end = start + len;
        try {
            // When start or end is out of range, the whole input comes back unchanged.
            return str.substring(start, end);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String PaddingLeft(String val, int len, String ch)
    {
        try
        {
          // A longer input is cut to its first len characters: "abcdef" with len 3 gives "abc".
          if (val.length() >= len)
          {
              return val.substring(0, len);
          }
          int pad = len - val.length();
          // ch is prepended once per missing character, so a multi-character ch makes the result
          // longer than len.
          for (int i = 0; i < pad; i++)
          {
              val = ch + val;
          }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return val;
    }
    public static String PaddingRight(String val, int len, String ch)
    {
        try {
            if (val.length() >= len)
            {
                return val.substring(0, len);
            }
            int pad = len - val.length();
            for (int i = 0; i < pad; i++)
            {
                val += ch;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return val;
    }
    public static String  Trim(String str)
    {
        return str.trim();
    }

    public static String  GetSmaNum(int num)
        {
            try {
            if ( num<10000)
            {
                return String.valueOf(num);
            }
            // Values from 10000 up are shown in wan units: 12345 gives wan 1 and rest 2345.
            int wan = num / 10000;
            int rest = num - wan * 10000;
            // Exact multiples such as 30000 print as "3万" with no decimal.
            if (rest == 0)
            {
                    return wan+ "万";
            }
            // Takes the first digit after the point without rounding: rest 2345 gives 0.2345 and
            // "1.2万", and rest 500 gives 0.05 and "1.0万".
            String qian = String.valueOf ( rest / 10000.0).split("\\.")[1].substring(0, 1);
            return wan + "." + qian + "万";
        } catch (Exception e) {
        e.printStackTrace();
    }
            return String.valueOf(num);
    }

    public static int TrueLength(String txt)
    {
        try{
            if (IsEmpty(txt))
            {
                return 0;
            }
            int len = txt.length();
            int count = 0;
            char ch= 'a';
            for (int i = 0; i < len; i++)
            {
                ch = txt.charAt(i);
                // ASCII characters count as one and every other char as two, so "ab中" gives 4.
                if (  ch>=0 && ch<=127)
                {
                  count++;
                }
                else
                {
                    count += 2;
                }
            }
            return count;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
        }

    public static String  Num2Str(Number number,int digit)
    {
        try
        {
            // toPlainString avoids exponent notation, so 1.0E-5 becomes 0.000010.
            String text = new BigDecimal(number.toString()).toPlainString();
            if (text.indexOf(".") > -1)
            {
                String[] val = text.split("\\.");
                // Extra decimals are cut, not rounded: 3.14159 with digit 2 gives 3.14, and 1.5
                // with digit 3 gives 1.500.
                if (val[1].length() >= digit)
                {
                    return val[0] + "." + val[1].substring(0, digit);
                }
                return val[0] + "." + PaddingRight( val[1],digit, "0");
            }
            // Whole numbers get a point and digit zeros, so 5 with digit 2 gives 5.00.
            return text + "." + PaddingRight("",digit, "0");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return number.toString();
    }
}
