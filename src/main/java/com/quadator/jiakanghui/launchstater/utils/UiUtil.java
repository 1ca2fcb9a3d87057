/*
 * Caches screen metrics and app resources in static fields and offers helpers built on them: unit
 * conversion, resource and layout lookup, styled text, number formatting and random values. init
 * fills the shared Resources, LayoutInflater and metric fields from a Context, and getInstance
 * runs it once with the application object; the resource, layout and colour helpers read those
 * fields, so one of the two must run first. The setTextColor overloads fill in zeros or null for
 * what they omit and end up in the twelve-parameter version, which builds one
 * SpannableStringBuilder and sets it on the TextView; the exception is the seven-parameter version
 * given a mode other than 1 or 2. A static map of integer keys to Boolean flags is created on
 * first access and dropped by cleanMap.
 */
package com.quadator.jiakanghui.launchstater.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quadator.jiakanghui.MyApplication;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * desc   : 自定义常用工具类
 */
public class UiUtil
{
    /**
     * Single shared instance made lazily by getInstance; the helpers are static and read the
     * fields set by init, not instance state.
     */
    private static volatile UiUtil mInstance = null;
    /**
     * Set only by init, so inflateView needs init to have run first.
     */
    private static LayoutInflater inflater;
    public static String path;
    /**
     * One DecimalFormat shared by every format call and reconfigured on each one.
     */
    private static DecimalFormat dfs = null;
    private static Resources resources;
    /**
     * Maps a style index to a Typeface constant; an index outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException when the style span is set.
     */
    private static int[] styleType = {Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC, Typeface.BOLD_ITALIC};
    /**
     * Filled by init through the reflective getStatusHeight(Context), so it holds -1 if that
     * lookup fails.
     */
    private static int statusHeight;//顶部状态栏高度
    /**
     * Filled by init as the real display height minus the height available to the app.
     */
    private static int bottomStatusHeight;//底部工具栏高度
    /**
     * APP屏幕信息初始化
     */
    public static float density;//密度
    private static int densityDPI;//根据手机位移密度像素值dpi
    /**
     * Zero until init runs; getWidth and getHeight treat 0 as not yet measured and read the
     * metrics again.
     */
    public static int width = 0; // 窗口宽度 单位px
    public static int height = 0; // 窗口高度 单位px
    /**
     * Computed in init with px2dip, so they depend on density being set before them.
     */
    private static float screenWidthDip;//dip
    public static float screenHightDip;//dip
    public static boolean requestSuccess = false;
    public static int REAL_NAME_CODE_RESULT = 0;
    /**
     * One Random reused by all getRandom overloads.
     */
    private static Random random = new Random();

    public UiUtil()
    {
    }

    /**
     * 获取UiUtil单例对象
     */
    public static UiUtil getInstance()
    {
        // The first call builds the instance and fills all static metrics from the application
        // object; later calls skip init and return the same object.
        if (mInstance == null)
        {
            mInstance = new UiUtil();
            init(MyApplication.getInstance());
        }
        return mInstance;
    }



    /**
     * 集群管理全选
     */
    private static Map<Integer, Boolean> colonyCartMap;

    /**
     * Creates an empty HashMap on first access or after cleanMap, then returns that same map until
     * cleanMap drops it.
     */
    public static Map<Integer, Boolean> getColonyCartMap()
    {
        if (colonyCartMap == null)
        {
            colonyCartMap = new HashMap<>();
        }
        return colonyCartMap;
    }

    /**
     * Sets every key already in the map to true; no keys are added, and a null map is left alone.
     */
    public static void uadateCartMap()
    {
        if (colonyCartMap != null)
        {
            for (Integer key : colonyCartMap.keySet())
            {
                // Replacing the value of an existing key is not a structural change to a HashMap,
                // so this does not disturb the keySet iteration.
                colonyCartMap.put(key, true);

            }
        }
    }

    public static void cleanMap()
    {
        if (colonyCartMap != null)
        {
            // Clearing before dropping the reference also empties the map for any caller still
            // holding it; the next getColonyCartMap then makes a fresh one.
            colonyCartMap.clear();
            colonyCartMap = null;
        }
    }

    //初始化
    public static void init(Context context)
    {
        // resources and the metric fields below are shared by all later helpers.
        resources = context.getResources();//得到资源
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();//得到屏幕
        density = displayMetrics.density;
        densityDPI = displayMetrics.densityDpi;
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        // px2dip divides by density, so density must already be set above; 1080 px at density 2.75
        // gives 392.7 + 0.5, cast to 393 dip.
        screenWidthDip = UiUtil.px2dip(displayMetrics.widthPixels);
        screenHightDip = UiUtil.px2dip(displayMetrics.heightPixels);
        // Both bar heights are measured through the passed Context rather than the cached
        // resources.
        bottomStatusHeight = getBottomStatusHeight(context);
        statusHeight = getStatusHeight(context);
        inflater = LayoutInflater.from(context);//转载布局文件
    }

    // 窗口相关
    public static int getWidth()
    {
        // A positive cached value is returned directly; 0 means init has not run, so the width is
        // read from resources, which then must already be set.
        if (width > 0)
            return width;
        width = resources.getDisplayMetrics().widthPixels;
        return width;
    }

    public static int getHeight()
    {
        // Same caching rule as getWidth.
        if (height > 0)
            return height;
        height = resources.getDisplayMetrics().heightPixels;
        return height;
    }

    /**
     * Looks up the platform dimension named status_bar_height in the cached resources and returns
     * its pixel size, or 0 if the name resolves to no ID.
     */
    public static int getStatusHeight()
    {
        int result = 0;
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
        {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }






    /**
     * 密度相关
     */

    //dip转px
    public static int dip2px(float dpValue)
    {
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input: 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28. For negative input the cast truncates toward zero
        // instead.
        return (int) (dpValue * density + 0.5f);
    }

    //px转dip
    public static int px2dip(float pxValue)
    {
        // Same rounding as dip2px in the other direction: 1080 px at density 3 gives 360 + 0.5,
        // cast to 360.
        return (int) (pxValue / density + 0.5f);
    }


    // 资源的相关
    public static float getdp(int id)
    {
        // Resources.getDimension yields the value already scaled to pixels for the current
        // display, as a float.
        return resources.getDimension(id);
    }

    public static String[] getStringArray(int id)
    {
        return resources.getStringArray(id);
    }

    public static String getString(int id)
    {
        return resources.getString(id);
    }

    // 布局的相关
    public static View inflateView(int viewId, ViewGroup parent)
    {
        // Delegates to LayoutInflater.inflate; with a non-null parent the new view is attached to
        // it, with null it is not.
        return inflater.inflate(viewId, parent);
    }

    public static View inflateView(int viewId, ViewGroup parent, boolean attachToRoot)
    {
        return inflater.inflate(viewId, parent, attachToRoot);
    }

    // 颜色的相关

    public static int getColor(int id)
    {
        return resources.getColor(id);
    }

    // 图片的相关

    public static Bitmap getResources(int id)
    {
        // Decodes a new Bitmap from the resource on each call; nothing is cached.
        return BitmapFactory.decodeResource(resources, id);
    }

    /**
     * @param textView
     * @param content
     * @param startIndex
     * @param endIndex
     * @param resources  颜色id或字号
     * @param bu         {@code 1:字号   2:颜色}
     */
    public static void setTextColor(TextView textView, String content, int startIndex, int endIndex, int resources, int bu)
    {
        // Passes 0 as the style index, so the range gets a normal-style span, which does not
        // change how the text looks.
        setTextColor(textView, content, startIndex, endIndex, resources, 0, bu);

    }

    /**
     * @param textView
     * @param content
     * @param startIndex
     * @param endIndex
     * @param resources  颜色id或字号
     * @param textSize   样式下标
     * @param bu         {@code 1:字号  2:颜色}
     */
    public static void setTextColor(TextView textView, String content, int startIndex, int endIndex, int resources, int textSize, int bu)
    {
        // bu chooses what the resources argument means: 1 uses it as a dip font size over the
        // range, 2 as a colour resource ID over the range; any other value returns without calling
        // setText, so the TextView keeps its old text.
        switch (bu)
        {
            case 1:
                // Colour arguments are zeroed so no colour span is set; textSize here is the style
                // index, and startIndex to endIndex is both the size and the style range. Example:
                // (tv, "Total 128", 6, 9, 20, 1, 1) shows "128" at 20 dip in bold.
                setTextColor(textView, content, 0, 0, 0, startIndex, endIndex, resources, startIndex, endIndex, textSize, null);
                break;
            case 2:
                // The same range gets the colour and the style; size is left at 0, so no size span
                // is set.
                setTextColor(textView, content, startIndex, endIndex, resources, 0, 0, 0, startIndex, endIndex, textSize, null);
                break;
            default:
                break;
        }

    }

    /**
     * @param textView
     * @param content
     * @param startIndexText
     * @param endIndexText
     * @param resourcesText   颜色id
     * @param startIndexValue
     * @param endIndexValue
     * @param textSizeValue
     */
    public static void setTextColor(TextView textView, String content, int startIndexText, int endIndexText, int resourcesText,
                                    int startIndexValue, int endIndexValue, int textSizeValue)
    {
        // The style range is passed as 0,0, so no style span is applied even when a size is.
        setTextColor(textView, content, startIndexText, endIndexText, resourcesText, startIndexValue, endIndexValue, textSizeValue, 0, 0, 0, null);
    }


    /**
     * @param textView
     * @param content
     * @param startIndexText
     * @param endIndexText
     * @param resources       颜色id
     * @param startIndexValue
     * @param endIndexValue
     * @param textSize        文字大小
     * @param bu              样式下标，大于0时对字号区间设置样式
     */
    public static void setTextColor(TextView textView, String content, int startIndexText, int endIndexText, int resources,
                                    int startIndexValue, int endIndexValue, int textSize, int bu)
    {
        int boldStartIndex;
        int boldEndIndex;
        // A positive style index reuses the size range for the style; 0 or less zeroes the range,
        // which turns styling off in the final overload.
        if (bu > 0)
        {
            boldStartIndex = startIndexValue;
            boldEndIndex = endIndexValue;
        } else
        {
            boldStartIndex = 0;
            boldEndIndex = 0;
        }
        setTextColor(textView, content, startIndexText, endIndexText, resources, startIndexValue, endIndexValue, textSize, boldStartIndex, boldEndIndex, bu, null);

    }

    /**
     * @param textView
     * @param content
     * @param startIndexText
     * @param endIndexText
     * @param resources
     * @param sizeMap         文字size  MAP集合{@code (文字大小  开始下标  结束下标)}
     * @param boldStartIndex  加粗字体起始下标
     * @param boldEndIndex    加粗字体结束下标
     * @param bu
     */
    public static void setTextColor(TextView textView, String content, int startIndexText, int endIndexText, int resources,
                                    Map<Integer, Pair<Integer, Integer>> sizeMap,
                                    int boldStartIndex, int boldEndIndex, int bu)
    {
        // The single-size arguments are zero, so font sizes come only from sizeMap.
        setTextColor(textView, content, startIndexText, endIndexText, resources, 0, 0, 0, boldStartIndex, boldEndIndex, bu, sizeMap);

    }

    /**
     * @param textView
     * @param content
     * @param startIndexText
     * @param endIndexText
     * @param resources
     * @param sizeMap   {@code 文字size  MAP集合{(文字大小  开始下标  结束下标)}
     */
    public static void setTextColor(TextView textView, String content, int startIndexText, int endIndexText, int resources,
                                    Map<Integer, Pair<Integer, Integer>> sizeMap)
    {
        // Only the colour and the sizeMap ranges are applied; the style range is 0,0.
        setTextColor(textView, content, startIndexText, endIndexText, resources, 0, 0, 0, 0, 0, 0, sizeMap);

    }

    /**
     * @param textView
     * @param content
     * @param startIndexText
     * @param endIndexText
     * @param resourcesText
     * @param startIndexValue
     * @param endIndexValue
     * @param sizeValue
     * @param boldStartIndex  加粗字体起始下标
     * @param boldEndIndex    加粗字体结束下标
     * @param bu              样式下标   0:正常   1:加粗   2:斜体   3:粗斜体
     */

    public static void setTextColor(TextView textView, String content, int startIndexText, int endIndexText, int resourcesText,
                                    int startIndexValue, int endIndexValue, int sizeValue, int boldStartIndex, int boldEndIndex, int bu)
    {
        setTextColor(textView, content, startIndexText, endIndexText, resourcesText, startIndexValue, endIndexValue, sizeValue, boldStartIndex, boldEndIndex, bu, null);
    }

    /**
     * @param textView
     * @param content
     * @param startIndexText
     * @param endIndexText
     * @param resourcesText   color
     * @param startIndexValue
     * @param endIndexValue
     * @param sizeValue       size文字大小
     * @param boldStartIndex  加粗字体起始下标
     * @param boldEndIndex    加粗字体结束下标
     * @param bu              样式下标   0:正常   1:加粗   2:斜体   3:粗斜体
     * @param sizeSMap        文字size  MAP集合{@code (文字大小  开始下标  结束下标)}
     */

    public static void setTextColor(TextView textView, String content, int startIndexText, int endIndexText, int resourcesText,
                                    int startIndexValue, int endIndexValue, int sizeValue, int boldStartIndex,
                                    int boldEndIndex, int bu, Map<Integer, Pair<Integer, Integer>> sizeSMap)
    {
        // All spans go on one builder over the full content; every range below must lie within
        // content, or setSpan throws IndexOutOfBoundsException.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // 0 means no colour; any other value is resolved through getColor, which needs init to
        // have run.
        if (resourcesText != 0)
        {
            // End indexes are exclusive, so 6 to 9 covers characters 6, 7 and 8;
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(resourcesText)), startIndexText, endIndexText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The true flag makes sizeValue a dip value, so the span scales with screen density; 0
        // skips the span.
        if (sizeValue != 0)
        {
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(sizeValue, true), startIndexValue, endIndexValue, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (sizeSMap != null)
        {
            // Each key is a dip font size and its Pair holds the start and end index; because
            // sizes are the keys, two ranges with the same size cannot both be given.
            for (Integer integer : sizeSMap.keySet())
            {
                Pair pairSize = sizeSMap.get(integer);
                if (pairSize != null)
                {
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(integer, true), (Integer) pairSize.first, (Integer) pairSize.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Each applied entry is logged at error level through LogUtils.
                    LogUtils.e("key值：" + integer + " value值：开始下标:" + pairSize.first  + "结束下标:" + pairSize.second );
                }
            }
        }

        // Style is applied when the range starts at 0 or later and its end is positive, so a range
        // may start at the first character. Passing 0,0 turns styling off.
        if (boldStartIndex >= 0 && boldEndIndex > 0)
        {
            // bu must be 0 to 3 here because it indexes styleType.
            spannableStringBuilder.setSpan(new StyleSpan(styleType[bu]), boldStartIndex, boldEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Replaces the TextView's text with the styled builder in one call.
        textView.setText(spannableStringBuilder);
    }




    /**
     * 获取屏幕高度（不含状态栏）
     *
     * @param activity
     * @return
     */
    public static int getScreenHeight(Activity activity)
    {
        // Reads the activity's display metrics and subtracts the status bar height found by
        // resource name; if that dimension is not found nothing is subtracted. Example: 2340 px
        // with an 84 px bar returns 2256.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
        {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return dm.heightPixels - result;
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context)
    {
        // Uses the WindowManager of the given context rather than the cached fields, so it works
        // before init, which calls it through getBottomStatusHeight.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }



    /***  获取底部工具栏高度
     * @param context
     * @return
     */
    public static int getBottomStatusHeight(Context context)
    {
        // Example: a real height of 2400 px and an app height of 2274 px give a 126 px bar; the
        // result is 0 when the two match.
        int contentHeight = getScreenHeight(context);
        // The real display height, bar included, minus the height apps get, which leaves the bar out.
        DisplayMetrics real = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(real);
        return real.heightPixels - contentHeight;
    }

    /***  获取状态栏高度
     * @param context
     * @return
     */
    public static int getStatusHeight(Context context)
    {
        // -1 is returned when any step of the reflective lookup throws, which sets failure apart
        // from a real height.
        int statusHeight = -1;
        try
        {
            // Reads the status_bar_height field of the platform's internal dimen class by
            // reflection to get its resource ID, then asks the context's resources for its pixel
            // size.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int statusBarHeight = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(statusBarHeight);


        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return statusHeight;
    }
    /**
     * @param pattern  格式:  ￥#0.00 或者 ￥0.00
     *
     * @return
     */
    public static DecimalFormat format(String pattern)
    {
        // The formatter is created once and then shared; each call resets rounding and pattern on
        // the same object, so an object returned earlier changes with the next call.
        if (dfs == null)
        {
            dfs = new DecimalFormat();
        }
        // FLOOR rounds toward negative infinity: with pattern 0.00, 1.239 becomes 1.23 and -1.231
        // becomes -1.24.
        dfs.setRoundingMode(RoundingMode.FLOOR);
        dfs.applyPattern(pattern);
        return dfs;
    }
    /**
     * 判断是否包含英文
     */
    public static boolean checkIsContainsEnglish(String codeA)
    {
        // matches() needs the whole string to match, so the .* on both sides let one ASCII letter
        // anywhere count; the dot does not match line breaks by default, so text containing one
        // does not match.
        return Pattern.compile(".*[a-zA-Z]+.*").matcher(codeA).matches();
    }
    /**
     * 判断第一是否是英文
     */
    private static boolean checkFirstIsEnglish(String str)
    {
        // str must be non-empty, or charAt(0) throws StringIndexOutOfBoundsException; only ASCII
        // letters count.
        char tempChar = str.charAt(0);
        if ((tempChar >= 'a' && tempChar <= 'z') || (tempChar >= 'A' && tempChar <= 'Z'))
            return true;
        else
            return false;

    }
    /**
     * 判断第一是否是数字
     */
    public static boolean checkFirstIsNum(String str)
    {
        if (MoreUtils.isNullOrEmpty(str)){
            return false;
        }
        char tempChar = str.charAt(0);
        // Only ASCII 0 to 9 count; other Unicode digits return false.
        if (tempChar >= '0' && tempChar <= '9')
            return true;
        else
            return false;

    }

    /**
     * 数字达到1万时转为万位数，达到1亿时转为亿位数
     *
     * @param str 数字字符串
     * @param b   为true时只判断是否达到1000，达到则返回"999+"
     * @return
     */
    public static String formatNum(String str,Boolean b)
    {
        StringBuffer sb = new StringBuffer();
        if (MoreUtils.isNullOrEmpty(str)){
            return "0";
        }
        String sn = "";//中文简写
        String sv = "";//具体数值
        if (b == null)
            b = false;

        BigDecimal b1 = new BigDecimal("1000");//1千
        BigDecimal b2 = new BigDecimal("10000");//1万
        BigDecimal b3 = new BigDecimal("100000000");//1亿
        // str must parse as a BigDecimal; other text throws NumberFormatException.
        BigDecimal item = new BigDecimal(str);
        // With b true no scaling happens: values of 1000 or more return 999+ and smaller ones
        // return str as given, so 998 stays 998 and 1500 becomes 999+.
        if (b){
            if (item.compareTo(b1) == 0 || item.compareTo(b1) == 1){//大于等于1000
                return "999+";
            }
            return str;
        }
        // Below 10000, negatives included, the number is returned as its BigDecimal text.
        if (item.compareTo(b2) == -1)//小于1万
        {
            sb.append(item.toString());
        }
        else if (item.compareTo(b2) == 0 && item.compareTo(b2) == 1 || item.compareTo(b3) == -1)//小于1亿
        {
            // Dividing by a power of ten is exact, so divide needs no rounding mode; 123456 gives
            // 12.3456.
            sv = item.divide(b2).toString();
            sn = "W";
        }else if(item.compareTo(b3) == 0 || item.compareTo(b3) == 1 )
        {
            sv = item.divide(b3).toString();
            sn = "亿";
        }
        // Keeps at most one decimal, cut rather than rounded: 12.3456 gives 12.3W, 10.05 gives 10W
        // because its first decimal is 0, and 150000000 gives 1.5亿.
        if (!"".equals(sv))
        {
            int index = sv.indexOf(".");
            if (index == -1)
            {
                sb.append(sv);
                sb.append(sn);
            }else
            {
                if (!sv.substring(index +1,index +2).equals("0"))
                {
                    sb.append(sv.substring(0, index +2));
                    sb.append(sn);
                }else{
                    sb.append(sv.substring(0, index));
                    sb.append(sn);
                }
            }
        }
       if (sb.length() == 0){
           return "0";
       }
        return sb.toString();

    }
    /**获取两个数之间的随机数.*/
    public static float getRandom(float num1, float num2){
        // Argument order does not matter; (5, 2) yields a value from 2 up to but not including 5.
        float smaller = Math.min(num1, num2);
        float larger = Math.max(num1, num2);
        return getRandom(larger - smaller) + smaller;
    }
    /**
     * 获取0至max之间的随机数，不包括max.
     *
     * @param max 上限.
     *
     * @return 返回0到max之间的随机数.
     */
    public static float getRandom(float max) {
        // nextFloat lies in [0, 1), so the result runs from 0 up to max, and a negative max gives
        // values down toward max instead.
        return random.nextFloat() *max;
    }
    //获取一个随机数
    public static int getRandom(int max) {
        // Returns 0 to max - 1; max must be positive or nextInt throws IllegalArgumentException.
        return random.nextInt(max);
    }
}
