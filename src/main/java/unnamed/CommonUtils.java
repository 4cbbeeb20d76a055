/*
 * Static helpers for an Android app. They turn dates, durations and distances into display
 * strings, parse and join delimited numbers, scale bitmaps and convert them to PNG or Base64,
 * measure distance and bearing between map points, decode encoded polylines, check phone, email
 * and UUID formats, trim calendars, and make assorted reflection and system calls. There is no
 * mutable state, so the methods can be called in any order. A few of them chain: the duration
 * formatters build on padTwoDigits or intToString, isValidPhone runs normalizeVnPhone before the
 * pattern test, and isTablet relies on getScreenDiagonalInches.
 */
package unnamed;

import android.R;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.peltafen.bapmlibs.DrawableRes;
import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

public class CommonUtils {

    public static final String UNIT_KM = "km";
    public static final String UNIT_M = "m";
    public static final String HOUR_SUFFIX = " giờ ";
    public static final String MINUTE_SUFFIX = " phút ";
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final int EARTH_RADIUS_M = 6371000;
    public static final double PI_APPROX = 3.14;

    /**
     * Length of one degree of arc on a sphere of radius 6371 km (2π·6371/360 ≈ 111.195 km);
     * approxDistanceKm multiplies a distance in degrees by it.
     */
    static final double KM_PER_DEGREE = 111.19492664455873;

    /**
     * Determines if the external storage for the device is available and mounted.
     *
     * @return true if available, otherwise false.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Determines if the device is a tablet by its diagonal screen length.
     *
     * @return true if the device is a tablet, otherwise false.
     */
    public static boolean isTablet(Activity context) {
        // A diagonal above 6.5 inches counts as a tablet; e.g. 1080x1920 pixels at 400 dpi on both
        // axes is 2.7 by 4.8 inches, about 5.5 inches diagonal, so false.
        return getScreenDiagonalInches(context) > 6.5d;
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Basic HTML to Spanned conversion.
     *
     * @param html the raw HTML as a String.
     * @return the HTML as a Spanned.
     */
    public static Spanned fromHtml(String html) {
        // API 24 and later need a flags argument, and legacy mode asks for the behaviour of the
        // one-argument call, which is all older releases have.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Inserts the color unquoted into a font tag, so ("5 km", "#ff0000") gives <font
     * color=#ff0000>5 km</font>, a form fromHtml can render.
     */
    public static String wrapWithColor(String text, String color) {
        StringBuffer builder = new StringBuffer();
        builder.append("<font color=");
        builder.append(color);
        builder.append(">");
        builder.append(text);
        builder.append("</font>");
        return builder.toString();
    }

    /**
     * Splits on semicolons and parses each piece, so "3;10;7" gives {3, 10, 7}; null gives null,
     * and an empty or non-numeric piece (including the whole of an empty string) makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static int[] parseIntArray(String txt) {
        if (txt != null) {
            String[] strData = txt.split(";");
            if (strData != null) {
                int[] intData = new int[strData.length];
                for (int i = 0; i < strData.length; i++) {
                    intData[i] = Integer.parseInt(strData[i]);
                }
                return intData;
            }
        }

        return null;
    }

    /**
     * Uses a comma separator, whereas parseIntArray splits on semicolons; {3, 10, 7} gives
     * "3,10,7", and null or an empty array gives "".
     */
    public static String joinIntArray(int[] arr) {
        String txt = "";
        if (arr != null) {
            for (int i = 0; i < arr.length; i++) {
                if (i != arr.length - 1) {
                    txt += String.valueOf(arr[i]) + ",";
                } else {
                    txt += String.valueOf(arr[i]);
                }
            }
        }

        return txt;
    }

    /**
     * Resolves fileName inside a BAPM folder at the root of external storage, creating the folder
     * and any parents when missing; File collapses the doubled slashes in the path.
     */
    public static File getAppFile(final String fileName) {
        String extStorageDir = Environment.getExternalStorageDirectory()
                .toString();
        File folder = new File(extStorageDir + "//BAPM//");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        return new File(folder, fileName);
    }

    /**
     * Height comes before width in the parameters. A zero target leaves that axis at scale 1, so a
     * 200x100 bitmap with newHeight 50 and newWidth 0 becomes 200x50; the final false turns off
     * filtering.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newHeight, int newWidth) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = 1.0f;
        float scaleHeight = 1.0f;

        if (newWidth != 0) {
            scaleWidth = ((float) newWidth) / width;
        }

        if (newHeight != 0) {
            scaleHeight = ((float) newHeight) / height;
        }

        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BITMAP
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    }

    public static String formatDateTimeLong(long dateTime) {
        // A new SimpleDateFormat per call keeps that non-thread-safe class from being shared;
        // output uses the device's default time zone, as in every formatter below.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault());
        return sdf.format(new Date(dateTime));
    }

    public static String formatDateOnly(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return sdf.format(new Date(date));
    }

    public static String formatDateTimeShort(long dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm dd-MM-yyyy", Locale.getDefault());
        return sdf.format(new Date(dateTime));
    }

    public static String formatTimeDayMonth(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm/dd-MM", Locale.getDefault());
        return sdf.format(new Date(time));
    }

    /**
     * Negative values become "0"; any other value gives its plain decimal form, e.g. 7 gives "7".
     */
    public static String intToString(int value) {
        if (value < 0) {
            value = 0;
        }

        if (value < 10) {
            return String.valueOf(value);
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * Negatives become 0 and single digits get a leading zero: 7 gives "07", 42 gives "42", -1
     * gives "00", and 100 or more keeps all digits.
     */
    public static String padTwoDigits(int value) {
        if (value < 0) {
            value = 0;
        }

        if (value < 10) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

    public static String formatDistanceKm(double distance) {
        // Converts metres to kilometres with one decimal; Locale.US keeps the decimal mark a dot,
        // so 1549 gives "1.5 km".
        return String.format(Locale.US, "%.1f", distance / 1000) + " km";
    }

    public static String formatKmRaw(double distance) {
        StringBuffer builder = new StringBuffer();
        // Appends the double's own string form with no unit conversion, so 2.0 gives "2.0 km".
        builder.append(distance);
        builder.append(" km");

        return builder.toString();
    }

    /**
     * The km string is built first and used only when no metre branch returns. Below 10 m after
     * int truncation, whole metres are printed (9.7 gives "9 m"; negatives land here too). Below
     * 1000 m, the truncated metres go through %02d (250.6 gives "250 m"). Anything else returns
     * the km form (2349 gives "2.3 km").
     */
    public static String formatDistance(double distance) {
        StringBuffer builder = new StringBuffer();
        String value = String.format(Locale.US, "%.1f", distance / 1000);
        builder.append(value);
        builder.append(" km");
        if ((int) distance < 10) {
            // distance < 10 m
            builder = new StringBuffer();
            builder.append((int) distance);
            builder.append(" m");

            return builder.toString();
        } else if (distance < 1000) {
            // distance < 999 m
            builder = new StringBuffer();
            builder.append(String.format("%02d", (int) distance));
            builder.append(" m");

            return builder.toString();
        } else {
            return builder.toString();
        }
    }

    public static String formatDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        return df.format(date);
    }

    public static String formatDateTime(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale.getDefault());
        return df.format(date);
    }

    /**
     * @param duration in second
     */
    public static String formatDurationHm(int duration) {
        // Whole hours come first, then the leftover minutes; seconds are dropped and zero parts
        // are left out. So 3725 s gives 1 with HOUR_SUFFIX then 2 with MINUTE_SUFFIX, and under 60
        // s gives an empty string.
        int hour, min;
        StringBuffer builder = new StringBuffer();

        hour = duration / 3600;
        if (hour > 0) {
            builder.append(CommonUtils.intToString(hour));
            builder.append(CommonUtils.HOUR_SUFFIX);
        }
        min = duration % 3600 / 60;
        if (min > 0) {
            builder.append(CommonUtils.intToString(min));
            builder.append(CommonUtils.MINUTE_SUFFIX);
        }
        return builder.toString();
    }

    public static String formatTimeDate(Date time) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm-dd/MM/yyyy", Locale.getDefault());
        return df.format(time);
    }

    public static String formatTime(Date time) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return df.format(time);
    }

    public static String formatTimeMillis(long time) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // DateFormat.format(Object) accepts a Number and reads it as epoch milliseconds, so the
        // long is passed straight in; the methods below rely on the same.
        return df.format(time);
    }

    /**
     * Splits seconds into hours, minutes and seconds, each padded to two digits: 3725 gives
     * "01:02:05", and hours past 99 keep all their digits.
     */
    public static String formatHms(int duration) {
        StringBuffer builder = new StringBuffer();

        builder.append(padTwoDigits(duration / 3600));
        builder.append(":");
        builder.append(padTwoDigits(duration % 3600 / 60));
        builder.append(":");
        builder.append(padTwoDigits(duration % 60));

        return builder.toString();
    }

    /**
     * @param time in millisecond
     */
    public static String formatTimeDateMillis(long time) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm-dd/MM/yyyy", Locale.getDefault());
        return df.format(time);
    }

    public static String formatTimeSecondsDateMillis(long time) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss-dd/MM/yyyy", Locale.getDefault());
        return df.format(time);
    }

    public static String formatDateTimeSecondsMillis(long time) {
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy-HH:mm:ss", Locale.getDefault());
        return df.format(time);
    }

    public static String formatTimeDashDateMillis(long time) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm - dd/MM/yyyy", Locale.getDefault());
        return df.format(time);
    }

    /**
     * Unlike the other helpers this is an instance method. Null becomes "", and every char outside
     * 0–127 is removed rather than converted, so "Hà Nội" gives "H Ni".
     */
    public String removeNonAscii(String s) {
        String s2 = s == null ? "" : s;
        s2 = s2.replaceAll("[^\\p{ASCII}]", "");
        return s2;
    }

    /**
     * Null for either point yields 0. Location.distanceTo returns metres as a float on the WGS84
     * ellipsoid, widened here to double.
     */
    public static double distanceMeters(LatLng point1, LatLng point2) {
        double meter = 0;
        Location locationA;
        Location locationB;

        if (point1 != null && point2 != null) {
            locationA = new Location("point A");
            locationA.setLatitude(point1.latitude);
            locationA.setLongitude(point1.longitude);

            locationB = new Location("point B");
            locationB.setLatitude(point2.latitude);
            locationB.setLongitude(point2.longitude);

            meter = locationB.distanceTo(locationA);
        }

        return meter;
    }

    public static int divide(int x, int y) {
        // Integer division truncates toward zero (7/2 is 3, -7/2 is -3), and y of 0 throws
        // ArithmeticException.
        return x / y;
    }

    public static String encodeBase64(byte[] data) {
        // Null or empty input gives "" instead of an exception; DEFAULT flags break lines every 76
        // output characters and add a trailing newline.
        if ((data == null) || (data.length <= 0)) {
            return "";
        }

        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    public static byte[] decodeBase64(String data) {
        // Null or empty gives null; malformed Base64 makes decode throw IllegalArgumentException.
        if ((data == null) || (data.length() <= 0)) {
            return null;
        }

        return Base64.decode(data, Base64.DEFAULT);
    }

    public static int getDrawableId(String name) {
        // falls back to the default car icon when the name is unknown
        int resId = DrawableRes.ic_car;
        if (name != null && name.trim().length() != 0) {
            try {
                // Reads the static int field with this name on DrawableRes by reflection; a
                // missing field, a non-int field or any other failure is swallowed and ic_car
                // kept.
                resId = DrawableRes.class.getField(name).getInt(null);
            } catch (Exception e) {
            }
        }
        return resId;
    }

    public static int getAndroidDrawableId(Context context, String name) {
        // falls back to the default car icon when the name is unknown
        int resId = DrawableRes.ic_car;
        if (name != null && name.trim().length() != 0) {
            try {
                // Looks the name up among the platform android.R.drawable fields, but the fallback
                // id still comes from DrawableRes.
                resId = R.drawable.class.getField(name).getInt(null);
            } catch (Exception e) {
            }
        }
        return resId;
    }

    /**
     * Reads the asset line by line and joins the lines with no separator, so line breaks are lost,
     * using the platform default charset. On IOException the trace is printed and whatever was
     * read is returned, which is "" when the asset cannot be opened; closing the BufferedReader
     * also closes the asset stream.
     */
    public static String readAssetText(Context context, String fileName) {
        AssetManager am = context.getAssets();
        InputStream inputStream = null;
        BufferedReader in = null;
        StringBuffer result = new StringBuffer("");

        try {
            inputStream = am.open(fileName);
            in = new BufferedReader(new InputStreamReader(inputStream));
            String data = null;

            while ((data = in.readLine()) != null) {
                result.append(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // close file
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result.toString();
    }

    public static byte[] editTextToUtf8Bytes(EditText editText) {
        // Converts the field's current text to UTF-8 bytes; an empty field gives an empty array.
        return editText.getText().toString().getBytes(Charset.forName(
                CHARSET_UTF8));
    }

    public static byte[] bitmapToPng(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);

        return bos.toByteArray();
    }

    public static Bitmap bytesToBitmap(byte[] bitmapBytes) {
        if (bitmapBytes == null) {
            return null;
        }
        // Bytes that BitmapFactory cannot decode give null rather than an exception.
        return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
    }

    public static String encodeUrlSpaces(String input) {
        // Each run of one or more spaces left after StringNormalizer.normalize becomes a single
        // %20, so "a  b" with two spaces gives "a%20b"; no other character is escaped.
        return StringNormalizer.normalize(input).replaceAll("( )+", "%20");
    }

    /**
     * Decodes the encoded-polyline format. Each coordinate is stored as a delta from the previous
     * point, in 1e-5 degree units; latitude and longitude alternate, and both are summed into lat
     * and lng. A truncated string reads past the end and throws StringIndexOutOfBoundsException.
     * Example: "AB" gives one point (0.00001, -0.00002).
     */
    public static ArrayList<LatLng> decodePolyline(String encodedString) {
        ArrayList<LatLng> polyline = new ArrayList<LatLng>();
        int index = 0, len = encodedString.length();
        int lat = 0, lng = 0;

        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                // Each char minus 63 holds 5 value bits, lowest chunk first; bit 0x20 marks that
                // another chunk follows. For 'A', b is 2, so the loop stops with result 2.
                b = encodedString.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // Low bit set means negative: result 2 gives +1, while result 3 gives ~(1) = -2.
            int dlat = (((result & 1) != 0) ? ~(result >> 1) : (result >> 1));
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = encodedString.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = (((result & 1) != 0) ? ~(result >> 1) : (result >> 1));
            lng += dlng;
            // Divides the summed integers by 1e5 to get degrees.
            polyline.add(new LatLng(lat / 1E5, lng / 1E5));
        }

        return polyline;
    }

    /**
     * Joins items with '#', then XORs the platform-default-charset bytes with a random key
     * repeated cyclically. After the data it appends the key, one byte holding the key length
     * (20–30, so it fits) and a checksum byte, then Base64-encodes everything. For ["a","b"] the
     * source "a#b" has 3 bytes, giving 3 + keyLength + 2 bytes. A null list throws
     * NullPointerException.
     */
    public static String encodeList(final List<String> list) {
        StringBuffer builder = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i != list.size() - 1) {
                builder.append(list.get(i));
                builder.append("#");
            } else {
                builder.append(list.get(i));
            }
        }

        String source = builder.toString();
        byte[] sourceBytes = source.getBytes();
        String rawKey = randomKey();
        byte[] keyBytes = rawKey.getBytes();
        byte[] encryptedBytes = new byte[sourceBytes.length + keyBytes.length + 1 + 1];
        // xor
        for (int i = 0; i < sourceBytes.length; i++) {
            sourceBytes[i] = (byte) (sourceBytes[i] ^ keyBytes[i % keyBytes.length]);
            encryptedBytes[i] = sourceBytes[i];
        }
        // append key
        System.arraycopy(keyBytes, 0, encryptedBytes, sourceBytes.length, keyBytes.length);
        encryptedBytes[sourceBytes.length + keyBytes.length] = (byte) keyBytes.length;
        // The checksum is computed over the whole array while its own last slot is still 0.
        encryptedBytes[sourceBytes.length + keyBytes.length + 1] = ByteUtils.checksum(encryptedBytes);
        for (int i = 0; i < encryptedBytes.length; i++) {
            int number = encryptedBytes[i];
            encryptedBytes[i] = (byte) (number & 0xFF);
        }

        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    }

    public static String randomKey() {
        String key = UUID.randomUUID().toString();
        // nextInt(11) + 20 gives a length from 20 to 30, below the 36 chars of a UUID string, so
        // the key is cut every time; e.g. 24 keeps the first 24 chars, including hyphens.
        int lengthKey = new Random().nextInt(31 - 20) + 20;
        if (key.length() > lengthKey) {
            key = key.substring(0, lengthKey);
        }
        return key;
    }

    public static String formatTimeAgo(long time) {
        // Counts whole days, then whole hours, back from now. 26 hours gives days = 1 with the day
        // suffix, and 5 hours gives 5 with the hour suffix. Under an hour, or a future time giving
        // a negative duration, falls to the last string.
        long duration = System.currentTimeMillis() - time;
        long days = duration / (24 * 60 * 60 * 1000);
        if (days > 0) {
            return days + " ngày trước";
        }
        long hours = duration / (60 * 60 * 1000);
        if (hours > 0) {
            return hours + " giờ trước";
        }
        return "mới đây";
    }

    public static boolean isValidVnPhoneFormat(String number) {
        try {
            // Accepts 10 digits starting 08 or 09, or 11 digits starting 01. A null number makes
            // matcher throw NullPointerException, which the catch turns into false.
            return Pattern.compile("^08\\d{8}$|^09\\d{8}$|^01\\d{9}$").matcher(number).matches();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Strips +84 or 84 only when the total length fits a 9-digit 8x/9x or 10-digit 1x number, then
     * adds a missing leading 0. E.g. "+84912345678" (12 chars) becomes "912345678", then
     * "0912345678". "84123456789" has 11 chars, but 841 needs 12, so it stays unstripped and
     * becomes "084123456789". Null throws NullPointerException.
     */
    public static String normalizeVnPhone(String phoneNumber) {
        if (phoneNumber.startsWith("+849") && phoneNumber.length() == 12) {
            phoneNumber = phoneNumber.substring(3);
        } else if (phoneNumber.startsWith("+848") && phoneNumber.length() == 12) {
            phoneNumber = phoneNumber.substring(3);
        } else if (phoneNumber.startsWith("+841") && phoneNumber.length() == 13) {
            phoneNumber = phoneNumber.substring(3);
        } else if (phoneNumber.startsWith("849") && phoneNumber.length() == 11) {
            phoneNumber = phoneNumber.substring(2);
        } else if (phoneNumber.startsWith("848") && phoneNumber.length() == 11) {
            phoneNumber = phoneNumber.substring(2);
        } else if (phoneNumber.startsWith("841") && phoneNumber.length() == 12) {
            phoneNumber = phoneNumber.substring(2);
        }

        if (!phoneNumber.startsWith("0")) {
            phoneNumber = "0" + phoneNumber;
        }

        return phoneNumber;
    }

    public static boolean isValidPhone(String number) {
        // Normalizes before matching, so "+84912345678" passes as "0912345678" under the 09
        // branch.
        number = normalizeVnPhone(number);
        return isValidVnPhoneFormat(number);
    }

    public static boolean isValidEmail(final String email) {
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        return pattern.matcher(email).matches();
    }

    public static boolean isLettersOnly(String str) {
        // matches() needs the whole string to be ASCII letters or whitespace, at least one char,
        // so "Ha Noi" passes and "Hà" fails.
        Pattern pattern = Pattern.compile("^[a-zA-Z\\s]+");
        return pattern.matcher(str).matches();
    }

    public static String formatMillisHms(long duration) {
        // The hour remainder is under 3,600,000 ms, so it fits an int before splitting; 3,725,000
        // ms gives "01:02:05".
        int h = (int) (duration / (1000 * 60 * 60));
        int m = (int) (duration % (1000 * 60 * 60)) / (1000 * 60);
        int s = (int) (duration % (1000 * 60 * 60)) % (1000 * 60) / 1000;
        StringBuffer builder = new StringBuffer();
        builder.append(padTwoDigits(h));
        builder.append(":");
        builder.append(padTwoDigits(m));
        builder.append(":");
        builder.append(padTwoDigits(s));
        return builder.toString();
    }

    public static String formatSecondsHms(long duration) {
        // Same split for seconds: 3725 gives "01:02:05".
        int h = (int) (duration / (60 * 60));
        int m = (int) (duration % (60 * 60)) / (60);
        int s = (int) (duration % (60 * 60)) % (60);
        StringBuffer builder = new StringBuffer();
        builder.append(padTwoDigits(h));
        builder.append(":");
        builder.append(padTwoDigits(m));
        builder.append(":");
        builder.append(padTwoDigits(s));
        return builder.toString();
    }

    public static float bearingBetween(LatLng startPoint, LatLng endPoint) {
        float bearing = 0;

        if (startPoint != null && endPoint != null) {
            // Start minus end, with longitude as the atan2 y argument, treats degrees as flat
            // coordinates. The result points from end toward start: start (10, 11) and end (10,
            // 10) gives 90, and a start due north of end gives 0. Null gives 0.
            bearing = (float) (Math.atan2(startPoint.longitude - endPoint.longitude, startPoint.latitude - endPoint.latitude) * 180 / Math.PI); // -180->0->180
        }

        return bearing;
    }

    public static boolean isInvalidLatLng(LatLng latLng) {
        // A zero latitude or zero longitude counts as unset, so points on the equator or prime
        // meridian also return true.
        return (latLng == null || latLng.latitude == 0 || latLng.longitude == 0);
    }

    public static boolean isSameLatLng(LatLng latLng1, LatLng latLng2) {
        // Uses exact double equality; a null point gives false.
        return (latLng1 != null && latLng2 != null && latLng1.latitude == latLng2.latitude && latLng1.longitude == latLng2.longitude);
    }

    public static boolean isLollipopOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasFlagsMask(int flags, float idx) {
        // True when bits 0, 1 and 3 of flags are all clear: 4 or 16 pass, while 1, 2 or 8 fail.
        return ((flags & 3) == 0)
                && ((flags & 8) == 0);
    }

    public static boolean isSameDay(Calendar d1, Calendar d2) {
        // Reads fields in each calendar's own time zone, so only local dates are compared.
        return d1.get(Calendar.YEAR) == d2.get(Calendar.YEAR)
                && d1.get(Calendar.DAY_OF_YEAR) == d2.get(Calendar.DAY_OF_YEAR)
                && d1.get(Calendar.MONTH) == d2.get(Calendar.MONTH);
    }

    /**
     * Mutates and returns the same calendar, set to 23:59:00.000 on its current date.
     */
    public static Calendar setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    public static Calendar calendarFromMillis(long millis) {
        // Builds a calendar in the default zone at millis cut to the minute, e.g. 10:15:42.500
        // becomes 10:15:00.000.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    public static Calendar calendarFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    public static long nowGmt7Millis() {
        // Shifts the epoch value itself by AppConstants.TIME_OFFSET_MS instead of changing a zone,
        // so a zoned formatter applies the device zone on top of the shift.
        return System.currentTimeMillis() + AppConstants.TIME_OFFSET_MS;
    }

    public static void openPlayStore(Activity context) {
        // Tries the market: scheme first. If no activity handles it, ActivityNotFoundException
        // switches to the web page for the same package, and that second start can itself throw.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * Mutates and returns the same calendar, cut to the minute.
     */
    public static Calendar clearSecondsMillis(Calendar calendar) {
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    public static double approxDistanceKm(LatLng point1, LatLng point2) {
        double x = point2.longitude - point1.longitude;
        double y = point2.latitude - point1.latitude;
        // Planar distance in degrees times KM_PER_DEGREE, with longitude unscaled: points 0.01°
        // apart in latitude give about 1.11 km. A null point throws NullPointerException.
        return Math.sqrt(x * x + y * y) * KM_PER_DEGREE;
    }

    public static int getVersionCode(Context context) {
        try {
            // Reads the versionCode of this app's own package; NameNotFoundException gives 1.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public static boolean isNumeric(String str) {
        // Optional minus, digits, then an optional dot with at least one digit: "-3.5" passes,
        // while "3." and "+3" fail. Null throws NullPointerException.
        return str.matches("-?\\d+(\\.\\d+)?");
    }

    public static double parseDoubleSafe(String value) {
        try {
            // Unparseable text gives 0, but a null value makes parseDouble throw
            // NullPointerException, which this catch does not cover.
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public static void disableEditTexts(ViewGroup viewGroup) {
        // Depth-first walk over the whole view tree. Focus is cleared before focusability is
        // turned off, so a field that currently has focus loses it.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof EditText) {
                EditText editText = (EditText) child;
                editText.clearFocus();
                editText.setFocusableInTouchMode(false);
                editText.setFocusable(false);
            }
            if (child instanceof ViewGroup) {
                disableEditTexts((ViewGroup) child);
            }
        }
    }

    public static Method findAnnotatedMethod(Class<?> cls, String id) {
        // Only methods declared on cls itself are scanned, not inherited ones. The first whose
        // FragmentFactory id equals id wins; getDeclaredMethods has no fixed order, and null means
        // none matched.
        Method[] methods = cls.getDeclaredMethods();
        for (Method method : methods) {
            FragmentFactory annotation = method.getAnnotation(FragmentFactory.class);
            if (annotation != null && annotation.id().equals(id)) {
                return method;
            }
        }
        return null;
    }

    public static String getDeviceId(Context context) {
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Activity.TELEPHONY_SERVICE);
        // Needs the READ_PHONE_STATE permission; without it the call throws SecurityException.
        return telManager.getDeviceId();
    }

    public static boolean containsWhitespace(String str) {
        Pattern pattern = Pattern.compile("\\s");
        // find() succeeds on a single whitespace char anywhere, so "a b" gives true.
        return pattern.matcher(str).find();
    }

    public static Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; a context that is neither, or a
        // null base context, ends with null.
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return null;
    }

    public static boolean isUuid(String value) {
        if (value != null) {
            // Matches the 8-4-4-4-12 hex layout in either letter case.
            return Pattern.compile("^(([0-9a-fA-F]){8}-([0-9a-fA-F]){4}-([0-9a-fA-F]){4}-([0-9a-fA-F]){4}-([0-9a-fA-F]){12})$").matcher(value).matches();
        } else {
            return false;
        }
    }

    /**
     * Deletes children before their directory, because File.delete removes only empty directories;
     * delete results are ignored, and listFiles returning null for an unreadable directory throws
     * NullPointerException.
     */
    public static void deleteRecursively(File path) {
        if (path.isDirectory()) {
            for (File file : path.listFiles()) {
                deleteRecursively(file);
            }
        }

        path.delete();
    }

    public static boolean setMobileDataEnabled(Context context, boolean enabled) {
        try {
            ConnectivityManager conman = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Reaches the setMobileDataEnabled method by reflection and forces access. True only
            // when invoke returns; each checked reflection failure is logged and gives false,
            // while runtime exceptions such as SecurityException propagate.
            Method setMobileDataEnabledMethod = ConnectivityManager.class
                    .getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
            setMobileDataEnabledMethod.setAccessible(true);
            setMobileDataEnabledMethod.invoke(conman, enabled);

            return true;
        } catch (InvocationTargetException e) {
            Logger.logError("", e);
        } catch (NoSuchMethodException e) {
            Logger.logError("", e);
        } catch (IllegalAccessException e) {
            Logger.logError("", e);
        }

        return false;
    }

    public static void openRoamingSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
            // Targets a fixed component in the phone package; any failure, including
            // ActivityNotFoundException when that component is absent, is logged and swallowed.
            ComponentName cn = new ComponentName("com.android.phone", "com.android.phone.Settings");
            intent.setComponent(cn);

            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logError("", e);
        }
    }

    public static double getScreenDiagonalInches(Activity context) {
        // calculate the screen diagonal length using density dpi, height and width in pixels
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float heightPx = dm.heightPixels;
        float widthPx = dm.widthPixels;
        // Divides pixels by the physical dpi of each axis, so unequal x and y density is handled,
        // then combines the axes by Pythagoras.
        float heightInches = heightPx / dm.ydpi;
        float widthInches = widthPx / dm.xdpi;
        return Math.sqrt(widthInches * widthInches + heightInches * heightInches);
    }

    public static int compareDesc(int n1, int n2) {
        // Gives the same result as Integer.compare(n1, n2), so as a comparator it orders smaller
        // values first.
        int result = -1;
        if (n1 > n2) {
            result = 1;
        } else if (n1 == n2) {
            result = 0;
        }
        return result;
    }

    public static int compareAsc(int n1, int n2) {
        // Reversed: 1 when n1 < n2, so as a comparator it orders larger values first, e.g. 3
        // before 1.
        int result = -1;
        if (n1 < n2) {
            result = 1;
        } else if (n1 == n2) {
            result = 0;
        }
        return result;
    }

    public static int compareVietnamese(String s1, String s2) {
        Locale locale = Locale.getDefault();
        // Uses the device's default locale rather than a fixed one, so the order follows that
        // locale's collation rules at default strength.
        Collator col = Collator.getInstance(locale);
        return col.compare(s1, s2);
    }

    /**
     * Walks up the superclass chain, checking each class, its direct superclass and the interfaces
     * it declares directly; interfaces of interfaces are not followed. A class with no superclass,
     * such as Object or an interface, stops after the equality check, so its own interfaces are
     * not examined. Null gives false.
     */
    public static boolean isSubclassOf(Class<?> clas, Class<?> baseClass) {
        boolean value = false;
        while (clas != null) {
            if (clas.equals(baseClass)) {
                value = true;
                break;
            }
            if (clas.getSuperclass() != null) {
                if (clas.getSuperclass().equals(baseClass)) {
                    value = true;
                    break;
                }
            } else {
                break;
            }
            Class<?>[] interfaces = clas.getInterfaces();
            for (Class<?> intf : interfaces) {
                if (intf.equals(baseClass)) {
                    // check if has base class in interfaces
                    return true;
                }
            }
            clas = clas.getSuperclass();
        }
        return value;
    }

    public static boolean isSameClass(Class<?> clas1, Class<?> clas2) {
        // A null first argument gives false; otherwise true only for the identical Class object.
        return clas1 != null
                && clas1.equals(clas2);
    }

    public static Charset utf8Charset() {
        return Charset.forName(CHARSET_UTF8);
    }

    public static boolean listContains(List<String> listData, String str) {
        for (String item : listData) {
            // Null items in the list are tolerated, but a null str throws NullPointerException
            // once the list has an item.
            if (str.equals(item)) {
                return true;
            }
        }

        return false;
    }
}
