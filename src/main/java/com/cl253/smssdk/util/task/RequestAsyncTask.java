/*
 * Runs one HTTP request per task off the main thread and turns every stage into a state report.
 * doInBackground opens the connection, adds headers, then a Range header for downloads or a POST
 * body. It streams the response into a file or a memory buffer. Each stage goes through report,
 * which wraps it in an HttpInfoBean and publishes it. onProgressUpdate then hands those beans, on
 * the main thread and in publish order, to the bean's callback and the shared HttpObservable.
 */
package com.cl253.smssdk.util.task;

import android.os.AsyncTask;

import com.cl253.smssdk.util.http.HttpObservable;
import com.cl253.smssdk.util.http.HttpState;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络请求任务，参数为一个 HttpState.HttpBaseBean。
 * HttpBean: postContent 为 null 时 GET，否则 POST（byte[] 原样发送，其他对象发送 toString() 的 UTF-8 字节），结果为响应文本。
 * HttpFTPBean: 下载 start..end 字节段（end 为 0 时到文件末尾）并追加到 filePath，结果为 filePath。
 * 每个状态都在主线程交给 bean.callBack，并经 HttpObservable 通知观察者（内容为 HttpInfoBean）。
 */
public class RequestAsyncTask extends AsyncTask<Object, HttpState.HttpInfoBean, Void> {

	@Override
	protected Void doInBackground(Object... params) {
		// Only the first parameter is read; anything other than a HttpBaseBean fails the cast
		// before any state is reported.
		HttpState.HttpBaseBean bean = (HttpState.HttpBaseBean) params[0];
		report(bean, HttpState.HTTP_BEGIN, null);
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(bean.url).openConnection();
			if (bean.headerList != null) {
				for (HttpState.HeaderInfo header : bean.headerList) {
					conn.setRequestProperty(header.getName(), header.getValue());
				}
			}
			if (bean instanceof HttpState.HttpFTPBean) {
				HttpState.HttpFTPBean ftpBean = (HttpState.HttpFTPBean) bean;
				// With start 100 and end 0 the header is "bytes=100-", meaning everything from
				// byte 100; with end 199 it is "bytes=100-199".
				conn.setRequestProperty("Range", "bytes=" + ftpBean.start + "-"
						+ (ftpBean.end > 0 ? String.valueOf(ftpBean.end) : ""));
			} else if (bean instanceof HttpState.HttpBean
					&& ((HttpState.HttpBean) bean).postContent != null) {
				Object content = ((HttpState.HttpBean) bean).postContent;
				byte[] body = content instanceof byte[] ? (byte[]) content
						: content.toString().getBytes("UTF-8");
				// Method and doOutput must be set before getOutputStream, which starts sending the
				// request.
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				try {
					out.write(body);
				} finally {
					out.close();
				}
			}
			int code = conn.getResponseCode();
			// A status of 400 or above ends the task with HTTP_FAIL carrying the status as an
			// Integer; no body is read and HTTP_END is not reported, while 3xx codes go on as
			// success.
			if (code >= 400) {
				report(bean, HttpState.HTTP_FAIL, code);
				return null;
			}
			// getContentLength is -1 when the server sends no length, so listeners cannot rely on
			// this as a total.
			report(bean, HttpState.HTTP_LENGTH, conn.getContentLength());
			boolean toFile = bean instanceof HttpState.HttpFTPBean;
			// The file is opened in append mode, so each ranged chunk lands after the bytes
			// already there.
			OutputStream sink = toFile
					? new FileOutputStream(((HttpState.HttpFTPBean) bean).filePath, true)
					: new ByteArrayOutputStream();
			InputStream in = conn.getInputStream();
			try {
				byte[] buffer = new byte[8192];
				long done = 0;
				int read;
				while ((read = in.read(buffer)) != -1) {
					// Checked after each read and before writing, so the chunk just read is
					// dropped and HTTP_CANCLE carries the bytes already written. The finally block
					// still runs on return. After AsyncTask.cancel, publishProgress no longer
					// reaches onProgressUpdate.
					if (!bean.isRunning || isCancelled()) {
						report(bean, HttpState.HTTP_CANCLE, done);
						return null;
					}
					sink.write(buffer, 0, read);
					done += read;
					// One HTTP_UPDATE per read, with the running total: two full 8192-byte reads
					// report 8192 then 16384.
					report(bean, HttpState.HTTP_UPDATE, done);
				}
			} finally {
				in.close();
				sink.close();
			}
			// Decoding after close is fine because closing a ByteArrayOutputStream keeps its
			// bytes.
			report(bean, HttpState.HTTP_END, toFile ? ((HttpState.HttpFTPBean) bean).filePath
					: ((ByteArrayOutputStream) sink).toString("UTF-8"));
		} catch (IOException e) {
			// Connect, write, read and file-open errors all report HTTP_FAIL with the exception as
			// obj. Under that state listeners get either an Integer status or an IOException.
			report(bean, HttpState.HTTP_FAIL, e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}

	/**
	 * Runs on the worker thread; publishProgress moves the bean to onProgressUpdate on the main
	 * thread, where callbacks actually run.
	 */
	private void report(HttpState.HttpBaseBean bean, int state, Object obj) {
		HttpState.HttpInfoBean info = new HttpState.HttpInfoBean();
		info.httpBaseBean = bean;
		info.httpState = state;
		info.obj = obj;
		publishProgress(info);
	}

	@Override
	protected void onProgressUpdate(HttpState.HttpInfoBean... values) {
		for (HttpState.HttpInfoBean info : values) {
			// A bean without a callback is still passed to the observers.
			if (info.httpBaseBean.callBack != null) {
				info.httpBaseBean.callBack.onHttpCallBack(info.httpBaseBean, info.httpState, info.obj);
			}
			HttpObservable.getInstance().notifyOnChange(info);
		}
	}
}
