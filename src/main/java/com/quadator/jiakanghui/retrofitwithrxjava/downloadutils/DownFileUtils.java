/*
 * Streams an HTTP response body into a file in a given directory and posts a percentage progress
 * value to the supplied LiveData after each 2048-byte chunk. The directory is created if it is
 * missing. One overload starts the file afresh; the other appends to an existing file and counts
 * the bytes already on disk, so progress carries on from where an earlier download stopped. Read
 * and write errors reach the caller, while failures when closing the streams are only printed.
 */
package com.quadator.jiakanghui.retrofitwithrxjava.downloadutils;

import androidx.lifecycle.MutableLiveData;

import com.quadator.jiakanghui.bean.basebean.Resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DownFileUtils {
    /**
     * Replaces any existing file of that name. Progress is sum*100/total cut to an int, so 1,024
     * of 4,096 bytes posts 25. postValue is used because it may be called from a background
     * thread.
     */
    public static File saveFile(ResponseBody responseBody, String path, String fileName, MutableLiveData mutableLiveData) throws IOException {
        InputStream is = null;
        OutputStream os = null;
        byte[] buff = new byte[2048];
        int len;
        try {
            is = responseBody.byteStream();
            long total = responseBody.contentLength();
            long sum = 0;
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            // Opening without the append flag truncates the file, so any partial earlier content
            // is discarded.
            os = new FileOutputStream(file);
            while ((len = is.read(buff)) != -1) {
                sum += len;
                os.write(buff, 0, len);// 写入文件
                mutableLiveData.postValue(Resource.progress(((int) (sum * 100 / total)), total));// 返回当前进度值

            }
            //刷新缓冲区
            os.flush();
            return file;
        } finally {

            // Each stream is closed in its own guarded block, so a failure closing the input still
            // lets the output be closed.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (os != null) {

                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        }
    }

    /**
     * oldFileRange is the byte count already in the file and is added to both the total and the
     * running sum. With 3,000 bytes on disk and 1,000 to come, the first 500-byte chunk posts
     * 3,500*100/4,000 = 87.
     */
    public static File saveFile(ResponseBody responseBody, String path, String fileName, long oldFileRange, MutableLiveData mutableLiveData) throws IOException {
        InputStream is = null;
        OutputStream os = null;
        byte[] buff = new byte[2048];
        int len;
        try {
            is = responseBody.byteStream();
            long total = responseBody.contentLength() + oldFileRange;
            long sum = oldFileRange;
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            // Append mode keeps the bytes already written, so the response body must carry only
            // the rest of the file.
            os = new FileOutputStream(file, true);
            while ((len = is.read(buff)) != -1) {
                sum += len;
                os.write(buff, 0, len);// 写入文件
                mutableLiveData.postValue(Resource.progress(((int) (sum * 100 / total)), total));// 返回当前进度值

            }
            //刷新缓冲区
            os.flush();
            return file;
        } finally {

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (os != null) {

                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        }
    }
}
