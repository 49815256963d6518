/*
 * Posts one file to a URL as a single multipart/form-data part named "file" and returns the
 * server's response body as one string. The request body is written in three steps, all sharing
 * one boundary: a part head, the raw file bytes, then a closing line. Every exception is printed
 * and swallowed, so the result is null when a step fails before the response has been read. The
 * finally block closes both streams and disconnects, whichever step stopped the work.
 */
package com.velnorel.zhonghuo.utils.net;

import com.velnorel.zhonghuo.utils.i18n.I18nUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileUploader {

	public static String uploadFile(File file, String RequestURL) {

		String result = null;
		HttpURLConnection conn = null;
		DataOutputStream out = null;
		DataInputStream in = null;
		// 使用HttpURLConnection
		try {
			URL url = new URL(RequestURL);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			// 请求头信息
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.setRequestProperty("Charset", "UTF-8");
			// The same boundary string goes into the Content-Type header, the part head and the
			// closing line, so all three must stay in step.
			String BOUNDARY = "----------" + System.currentTimeMillis();
			conn.setRequestProperty("Content-Type",
					"multipart/form-data; boundary=" + BOUNDARY);
			// 构建请求体
			String filename = file.getName();

			// Part head: "--" plus the boundary, CRLF, the disposition line, the content type,
			// then a blank line (CRLF CRLF) before the raw file bytes start.
			StringBuilder sb = new StringBuilder();
			sb.append("--");
			sb.append(BOUNDARY);
			sb.append("\r\n");
			sb.append("Content-Disposition: form-data;name=\"file\";filename=\""
					+ filename + "\"\r\n");
			sb.append("Content-Type:application/octet-stream\r\n\r\n");
			byte[] head = sb.toString().getBytes();
			// 请求
			out = new DataOutputStream(conn.getOutputStream());
			// 写入头部信息及文件内容
			out.write(head);
			in = new DataInputStream(new FileInputStream(file));

			// Copies the file in chunks of up to 1024 bytes; only the count read each time is
			// written, and read returns -1 at end of file.
			int bytes = 0;
			byte[] bufferOut = new byte[1024];
			while ((bytes = in.read(bufferOut)) != -1) {
				out.write(bufferOut, 0, bytes);
			}
			in.close();
			// 构建尾部信息
			byte[] foot = ("\r\n--" + BOUNDARY + "--\r\n").getBytes();
			out.write(foot);
			// Flushing and closing the output completes the request body before getInputStream
			// waits for the response.
			out.flush();
			out.close();
			// 处理服务器返回结果
			StringBuffer buffer = new StringBuffer();
			BufferedReader reader = null;
			try {
				// readLine drops line breaks, so the body's lines are joined with nothing between
				// them; a read failure is rethrown with a localized message and then caught below.
				reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				String line = null;
				while ((line = reader.readLine()) != null) {
					buffer.append(line);
				}
				if (result == null) {
					result = buffer.toString();
				}
			} catch (IOException e) {
				throw new IOException(I18nUtils.getText("requestError"), e);
			} finally {
				if (reader != null) {
					reader.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing again is harmless; this releases what a failed step left open.
			for (Closeable stream : new Closeable[] { in, out }) {
				try {
					if (stream != null) {
						stream.close();
					}
				} catch (IOException ignored) {
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
		return result;
	}
}
