/*
 * Static helpers for HTTP headers: reading Content-Length, deciding whether a response carries a
 * body, clamping second counts, passing parsed cookies to a cookie jar, and scanning header text
 * by position.
 */
package com.altato.jiankeyoupin;

import java.util.List;

import okio.ByteString;

public final class HttpHeaders {
   private static final ByteString QUOTED_STRING_DELIMITERS = ByteString.encodeUtf8("\"\\");
   private static final ByteString TOKEN_DELIMITERS = ByteString.encodeUtf8("\t ,=");

   public static long headerContentLength(Headers headers) {
      return parseContentLength(headers.get("Content-Length"));
   }

   public static long responseContentLength(Response response) {
      return headerContentLength(response.headers());
   }

   public static boolean hasBody(Response response) {
      if (response.request().method().equals("HEAD")) {
         return false;
      } else {
         int code = response.code();
         // A response has a body if its status is outside 1xx and is neither 204 nor 304. For
         // those statuses it counts as having one only with a parsable Content-Length or a chunked
         // Transfer-Encoding, so a 304 with Content-Length 10 returns true.
         return (code < 100 || code >= 200) && code != 204 && code != 304 ? true : responseContentLength(response) != -1L || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"));
      }
   }

   public static int parseSeconds(String value, int defaultValue) {
      try {
         long seconds = Long.parseLong(value);
         // Clamps to the int range: "99999999999" gives Integer.MAX_VALUE and "-5" gives 0.
         // Unparsable text returns defaultValue unchanged.
         if (seconds > Integer.MAX_VALUE) {
            defaultValue = Integer.MAX_VALUE;
         } else if (seconds < 0L) {
            defaultValue = 0;
         } else {
            defaultValue = (int)seconds;
         }

         return defaultValue;
      } catch (NumberFormatException ex) {
         return defaultValue;
      }
   }

   public static void receiveHeaders(CookieJar cookieJar, HttpUrl url, Headers headers) {
      // Parsing is skipped entirely for the no-op jar, and an empty cookie list is not saved.
      if (cookieJar != CookieJar.NO_COOKIES) {
         List<Cookie> cookies = Cookie.parseAll(url, headers);
         if (!cookies.isEmpty()) {
            cookieJar.saveFromResponse(url, cookies);
         }
      }

   }

   public static int skipUntil(String input, int pos, String characters) {
      // Returns the index of the first char that appears in characters, or input.length() if none
      // does.
      while(pos < input.length() && characters.indexOf(input.charAt(pos)) == -1) {
         ++pos;
      }

      return pos;
   }

   public static int skipWhitespace(String input, int pos) {
      while(pos < input.length()) {
         char c = input.charAt(pos);
         // Only space and tab count as whitespace here.
         if (c != ' ') {
            if (c != '\t') {
               break;
            }
         }

         ++pos;
      }

      return pos;
   }

   private static long parseContentLength(String value) {
      long length;
      // A missing value and an unparsable one both give -1, which hasBody treats as an unknown
      // length.
      if (value == null) {
         length = -1L;
         return length;
      } else {
         try {
            length = Long.parseLong(value);
         } catch (NumberFormatException ex) {
            length = -1L;
         }

         return length;
      }
   }
}
