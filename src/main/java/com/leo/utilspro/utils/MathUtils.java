/*
 * Rounds doubles through BigDecimal, and adds or subtracts non-negative integers given as digit
 * strings. The string methods reverse both inputs so that index 0 is the units digit. They then
 * store per-digit results in an int array, push carries or borrows upward, and rebuild the number
 * from the top while skipping leading zeros. Both also print the expression and its answer to
 * standard output.
 */
package com.leo.utilspro.utils;

import java.math.BigDecimal;

/**
 * 数学相关工具
 */
public class MathUtils {
    /**私有化，不允许创建*/
    private MathUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * 提供精确的小数位四舍五入处理。
     * @param v
     *            需要四舍五入的数字
     * @param scale
     *            小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(Double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        if (v==null){
            v = 0.0;
        }
        // Double.toString keeps the short decimal digits, so round(2.345, 2) rounds 2.345 half-up
        // to 2.35.
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /** 大数的加法 */
    public static String bigNumberAdd(String num1,String num2){
        System.out.print("加法:"+num1+"+"+num2+"=");
        char []c1=new StringBuffer(num1).reverse().toString().toCharArray();
        char []c2=new StringBuffer(num2).reverse().toString().toCharArray();
        int len1 = c1.length;
        int len2 = c2.length;
        int len = len1 > len2 ? len1:len2;
        // The extra slot holds a final carry. For "95"+"7", the sums [12,9,0] become [2,0,1] and
        // print as "102".
        int []result = new int[len+1];
        int sum =0;
        for(int i=0;i<len+1;i++){
            sum = (i<len1?c1[i]-'0':0)+( i<len2?c2[i]-'0':0);
            result[i] = sum;
        }
        for(int i=0;i<len+1;i++){
            // The top slot starts at 0 and gains at most 1, so it never reaches 10 and i+1 stays
            // in bounds.
            if(result[i]>=10){
                result[i+1]=result[i+1]+result[i]/10;
                result[i] = result[i]%10;
            }

        }
        StringBuffer sBuffer = new StringBuffer();
        boolean isFirstZero = true;
        for(int i=len;i>=0;i--){
            if(result[i]==0&&isFirstZero)continue;
            sBuffer.append(result[i]);
            isFirstZero = false;
        }
        if(sBuffer.toString().equals(""))sBuffer.append("0");
        System.out.println(sBuffer.toString());
        return sBuffer.toString();
    }

    /** 大数的减法 */
    public static String bigNumberSub(String num1,String num2){
        System.out.print("减法:"+num1+"-"+num2+"=");
        char []c1=new StringBuffer(num1).reverse().toString().toCharArray();
        char []c2=new StringBuffer(num2).reverse().toString().toCharArray();
        int len1 = c1.length;
        int len2 = c2.length;
        int len = len1 > len2 ? len1:len2;
        int []result = new int[len];
        int sub = 0;
        // The sign comes from the longer input, or for equal lengths from the highest differing
        // digit. Digits are negated when the sign is '-', so the array holds the magnitude.
        char flag = '+';
        if(len1 < len2){
            flag = '-';
        }else{
            if(len1 == len2){
                int i = len1-1;
                while(i>0&&c1[i]==c2[i])i--;
                if(c1[i]<c2[i]) flag = '-';
            }
        }
        for(int i=0;i<len;i++){
            sub = (i<len1?c1[i]-'0':0)-( i<len2?c2[i]-'0':0);
            if(flag=='+'){
                result[i] = sub;
            }else{
                result[i] = -sub;
            }
        }
        // For "100"-"1", [-1,0,1] becomes [9,9,0], which prints as "99".
        for(int i=0;i<len-1;i++){
            if(result[i]<0){
                result[i+1]=result[i+1]-1;
                result[i] = result[i]+10;
            }
        }
        StringBuffer sBuffer = new StringBuffer();
        boolean isFirstZero = true;
        if(flag=='-'){
            sBuffer.append('-');
        }
        for(int i=len-1;i>=0;i--){
            if(result[i]==0&&isFirstZero)continue;
            sBuffer.append(result[i]);
            isFirstZero = false;
        }
        // Equal inputs leave only zeros, so "0" is written instead of an empty string.
        if(sBuffer.toString().equals(""))sBuffer.append("0");
        System.out.println(sBuffer.toString());
        return sBuffer.toString();
    }

}
