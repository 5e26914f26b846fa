/*
 * Saves the last location as JSON in its own cache named loc_data, kept apart from the default
 * cache, and reads it back. newLocData copies the fields of a map-location result into a plain
 * LocData. Save converts that object to JSON, and get parses the stored text, returning null when
 * the context is null or nothing is stored.
 */
package g.app.ct;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;

import g.api.tools.cache.ACache;

import java.io.Serializable;

/**
 * 保存本地定位地址
 */
public class LOC {
    //保存定位数据
    private static final String LOC_DATA = "LOC_DATA";

    /**
     * The location must be non-null, since every field is read from it without a check.
     */
    public static LocData newLocData(AMapLocation location) {
        return new LocData(
                location.getLatitude(),
                location.getLongitude(),
                location.getProvince(),
                location.getCity(),
                location.getDistrict(),
                location.getAddress(),
                location.getAdCode()
        );
    }

    public static void saveLocData(Context context, LocData data) {
        if (context == null || data == null) {
            return;
        }

        ACache
                .get(context, "loc_data")
                .put(LOC_DATA, new Gson().toJson(data));
    }

    public static void removeLocData(Context context) {
        if (context == null) {
            return;
        }

        ACache
                .get(context, "loc_data")
                .remove(LOC_DATA);
    }

    public static LocData getLocData(Context context) {
        if (context == null) {
            return null;
        }

        String data = ACache
                .get(context, "loc_data")
                .getAsString(LOC_DATA);

        // Gson returns null for a null string, which is how an empty cache becomes a null result
        // here.
        return new Gson().fromJson(data, LocData.class);
    }

    /**
     * Parses the stored JSON only to test presence, so it costs as much as a full read.
     */
    public static boolean hasLocData(Context context) {
        return getLocData(context) != null;
    }

    /**
     * Gson writes and reads these fields by name, so renaming one loses that value in data that is
     * already saved.
     */
    public static class LocData implements Serializable {
        private double lat;
        private double lng;
        private String province;
        private String city;
        private String district;
        private String address;
        private String adCode;

        public LocData(double lat, double lng, String province, String city, String district, String address, String adCode) {
            this.lat = lat;
            this.lng = lng;
            this.province = province;
            this.city = city;
            this.district = district;
            this.address = address;
            this.adCode = adCode;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAdCode() {
            return adCode;
        }

        public String getAddress() {
            return address;
        }
    }
}
