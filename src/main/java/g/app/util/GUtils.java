/*
 * Static helpers shared by the app's screens. They cover Universal Image Loader options, list
 * dividers, pull-to-refresh and load-more setup, masking and formatting of text, and region lookup
 * in the local database. They also compute distance from the saved location and open the web page
 * screen. The only field is the Earth radius constant used by distance. Some helpers read app-wide
 * data: the saved location through LOC and the region table through DaoUtil.
 */
package g.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import g.api.tools.T;
import g.api.views.loadmoreview.LoadMoreContainerBase;
import g.api.views.swipelistview.SwipeMenuItem;
import g.api.views.textview.VerticalImageSpan;
import g.app.R;
import g.app.ct.LOC;
import g.app.dr.DaoUtil;
import g.app.dr.dao.Region;
import g.app.dr.dao.RegionDao;
import g.app.ui.TopBarACT;
import g.app.ui.common.WebFRAG;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"deprecation"})
public class GUtils {

    // A null URL loads nothing, so the view keeps what it showed. PNG URLs decode as ARGB_8888 to
    // keep transparency; others use RGB_565 at half the memory per pixel. Loading shows
    // transparent color 0, and failure shows the default header image.
    public static void showHeader(ImageView view, String url, int roundPX, boolean isOpenMemCache) {
        if (url != null) {
            final DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .considerExifParams(true)
                    .showImageOnLoading(new ColorDrawable(0))
                    .showImageOnFail(R.mipmap.g_ic_header_default)
                    .cacheInMemory(isOpenMemCache).cacheOnDisk(true)
                    .displayer(new RoundedBitmapDisplayer(roundPX))
                    .bitmapConfig(url.endsWith(".png") ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(url, view, options);
        }
    }

    // Exactly three comma-separated parts are joined with spaces, so "A,B,C" gives "A B C". Any
    // other count, such as "A,B" or "A,B," (split drops the trailing empty part), is returned
    // unchanged.
    public static String getShowRegion(String region) {
        if (region == null) {
            return null;
        }
        String[] sArr = region.split("[,]");
        if (sArr.length != 3) {
            return region;
        } else {
            return sArr[0] + " " + sArr[1] + " " + sArr[2];
        }
    }

    public static DisplayImageOptions getImageOptions(int pix, BitmapDisplayer displayer, boolean isCacheMemory) {
        return getImageOptions(pix, displayer, isCacheMemory, false);
    }

    public static DisplayImageOptions getImageOptions(int pix, BitmapDisplayer displayer, boolean isCacheMemory, boolean isPNG) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // -1 means no placeholder. Any other resource id is shown for loading, failure and an
        // empty URI alike.
        if (pix != -1) {
            builder.showImageOnLoading(pix);
            builder.showImageOnFail(pix);
            builder.showImageForEmptyUri(pix);
        }
        builder.considerExifParams(true);
        builder.cacheInMemory(isCacheMemory);
        builder.cacheOnDisk(true);
        builder.bitmapConfig(isPNG ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        if (displayer != null) {
            builder.displayer(displayer);
        }
        return builder.build();
    }

    /**
     * 获取压缩后的临时图片路径
     *
     * @param act      页面
     * @param filePath 源文件
     * @return The File path.
     */
    public static String getCompressPhotoFilePath(Context act, String filePath) {
        // The file is decoded and scaled toward 800x800, rotated by its stored angle when that is
        // nonzero, then written into the cache directory. The output keeps the source's simple
        // file name, so two sources with the same name overwrite one cached copy.
        File cacheDir = T.getCacheDir(act);
        int targetWidth = 800;
        int targetHeight = 800;
        Bitmap bmp = T.scaleBitmapWH(T.getBtimapFromFile(filePath, targetWidth, targetHeight), targetWidth, targetHeight);
        int digree = T.getBitmapFileDigree(filePath);
        if (digree != 0) {
            bmp = T.getRotateBitmap(bmp, digree);
        }
        File file = new File(cacheDir, T.getSimpleFileName(filePath));
        final String _filePath = file.getAbsolutePath();
        // Quality 95 affects only JPEG output; PNG is chosen by the .png suffix of the output
        // path.
        T.saveBitmap(bmp, _filePath, 95, _filePath.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
        // The bitmap is recycled once saved, and only its path is handed back.
        bmp.recycle();
        return _filePath;
    }

    public static View getListDivider(Context context, int contentColor, int contentHeight, boolean isShowTop, boolean isShowButtom) {
        // The middle view gets the given color and a height in pixels; the top and bottom lines
        // are shown or removed independently.
        View root = LayoutInflater.from(context).inflate(R.layout.view_item_divider, null);
        root.findViewById(R.id.tv_top_line).setVisibility(isShowTop ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.tv_bottom_line).setVisibility(isShowButtom ? View.VISIBLE : View.GONE);
        TextView divider = root.findViewById(R.id.tv_divider);
        divider.getLayoutParams().height = contentHeight;
        divider.setBackgroundColor(contentColor);
        return root;
    }

    public static View getListDivider(Context context) {
        // Height 0 with both lines gone makes this an invisible row, so the red color never shows.
        return getListDivider(context, Color.RED, 0, false, false);
    }

    public static DisplayImageOptions getImageOptions() {
        return getImageOptions(R.mipmap.g_ic_pic_default,
                new FadeInBitmapDisplayer(500), false);
    }

    // The divider is transparent, with its thickness taken from a dimension resource. The header
    // and footer rows are added with isSelectable false, so they cannot be clicked.
    public static void setupDivider(ListView listView) {
        listView.setDivider(new ColorDrawable(0));
        listView.setFooterDividersEnabled(false);
        listView.setDividerHeight((int) listView.getResources().getDimension(R.dimen.d_modular_inside_0d5));
        listView.addHeaderView(getListDivider(listView.getContext()), null, false);
        listView.addFooterView(getListDivider(listView.getContext()), null, false);
    }

    // key's class names the stored last-update time, so each list screen keeps its own time.
    public static void setDefaultPTR(MyPTRRefreshLayout mPtrFrame, Object key) {
        TextView headerTitle = mPtrFrame.getHeader().getTitleView();
        TextView headerTime = mPtrFrame.getHeader().getUpdateView();
        headerTitle.setTextColor(mPtrFrame.getResources().getColor(R.color.c_gray_1));
        headerTime.setTextColor(mPtrFrame.getResources().getColor(R.color.c_gray_2));

        mPtrFrame
                .setLastUpdateTimeRelateObject(key);
        // A refresh stays visible for at least 500 ms. The header must be pulled to 1.2 times its
        // height. setPullToRefresh(false) starts refreshing on release rather than during the
        // pull.
        mPtrFrame.setLoadingMinTime(500);
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(500);
        mPtrFrame.setDurationToCloseHeader(800);

        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
    }

    public static void setDefaultLoadMore(LoadMoreContainerBase loadingView) {
        loadingView.setAutoLoadMore(true);
        // The same footer view serves as both the load-more view and its UI handler, so it reacts
        // to the container's loading states.
        MyLoadMoreFooterView loadFooterView = new MyLoadMoreFooterView(loadingView.getContext());
        loadingView.setLoadMoreView(loadFooterView);
        loadingView.setLoadMoreUIHandler(loadFooterView);
    }

    public static void setDefaultPTRError(MyPTRRefreshLayout ptr, String error, String errorData) {
        // Only the exact text 网络异常 leads to state 102. Any other error, including null, stores
        // errorData and leads to 103. Both paths end the refresh.
        if ("网络异常".equals(error)) {
            ptr.setResultState(102);
            ptr.refreshComplete();
        } else {
            ptr.setResultOtherError(errorData);
            ptr.setResultState(103);
            ptr.refreshComplete();
        }
    }

    public static SwipeMenuItem getDefaultSwipeMenu(Context context, String title, int bgColor) {
        SwipeMenuItem item = new SwipeMenuItem(context);
        item.setBackground(new ColorDrawable(bgColor));
        // The 60 dp width is converted to pixels for this device; the title size is passed as 13.
        item.setWidth(T.dip2px(context, 60));
        item.setTitle(title);
        item.setTitleSize(13);
        item.setTitleColor(Color.WHITE);
        return item;
    }

    public static void devTip(Context context) {
        T.showToast(context, "开发中...");
    }

    public static SpannableString getSpannableString(Context context, int resId, String keyword) {
        // The icon is sized 20x20 dp and drawn over the first character of keyword, so keyword
        // must have at least one character or setSpan throws.
        Drawable d = context.getResources().getDrawable(resId);
        d.setBounds(0, 0, T.dip2px(context, 20), T.dip2px(context, 20));
        SpannableString spannableString = new SpannableString(keyword);
        spannableString.setSpan(new VerticalImageSpan(d), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // Whole comma-separated items are matched, not substrings: ("12,3", "2") gives false, while
    // ("12,3", "3") gives true. Empty input for either argument gives false.
    public static boolean contains(String source, String needs) {
        if (T.isEmpty(source) || T.isEmpty(needs)) {
            return false;
        }
        String[] sources = source.split(",");
        for (String s : sources) {
            if (needs.equals(s)) {
                return true;
            }
        }
        return false;
    }

    public static void hideDatePickerHeader(DatePicker mDatePicker) {
        ViewGroup root = (ViewGroup) mDatePicker.getChildAt(0);
        if (root == null) {
            return;
        }
        View mHeaderView = root.getChildAt(0);
        if (mHeaderView == null) {
            return;
        }
        // The framework ids are looked up by name at runtime; if the first child matches neither
        // id, nothing changes.
        int resId = mDatePicker.getResources().getIdentifier("day_picker_selector_layout", "id", "android");
        // In this layout, hiding the header also sets the container and its year/month/day child
        // to wrap content, so the picker does not keep the header's width.
        if (resId == mHeaderView.getId()) {
            mHeaderView.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = root.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            root.setLayoutParams(params);

            // 年、月、日
            root = (ViewGroup) root.getChildAt(1);
            params = root.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            root.setLayoutParams(params);

            mHeaderView = root.getChildAt(0);
            params = mHeaderView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mHeaderView.setLayoutParams(params);
            return;
        }
        // Otherwise, if the first child is the other header, only that header is hidden.
        resId = mDatePicker.getResources().getIdentifier("date_picker_header", "id", "android");
        if (resId == mHeaderView.getId()) {
            mHeaderView.setVisibility(View.GONE);
        }
    }

    public static void copyContentToClipboard(Context context, String data) {
        ClipboardManager cm = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip always carries the fixed label "Label"; only the text changes.
        ClipData clip = ClipData.newPlainText("Label", data);
        cm.setPrimaryClip(clip);
    }

    public static void toWeb(Context mContext, String title, String url, String data) {
        if (mContext == null) {
            return;
        }

        // WebFRAG opens inside TopBarACT with the URL and the raw data as arguments. The TITLE
        // extra is added only when title is non-empty. Nothing opens when createIntent returns
        // null.
        Bundle args = new Bundle();
        args.putString(WebFRAG.WEB_URL, url);
        args.putString(WebFRAG.WEB_DATA, data);
        Intent intent = TopBarACT.createIntent(mContext, WebFRAG.class,
                args);
        if (intent != null) {
            if (!T.isEmpty(title)) {
                intent.putExtra("TITLE", title);
            }
            mContext.startActivity(intent);
        }
    }


    // Empty input gives null, not an empty list. The list comes from Arrays.asList, so it is
    // fixed-size: add and remove throw.
    public static List<String> getSplitStrList(String source) {
        if (T.isEmpty(source)) {
            return null;
        }
        return Arrays.asList(source.split(","));
    }


    // Equatorial radius of the WGS-84 ellipsoid in meters, used here as the radius of a sphere.
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * 根据经纬度算距离
     *
     * @param longitude1 经度1
     * @param latitude1  纬度1
     * @param longitude2 经度2
     * @param latitude2  纬度2
     * @return 米
     */
    public static double distance(double longitude1, double latitude1, double longitude2, double latitude2) {
        // 纬度
        double lat1 = (Math.PI / 180) * latitude1;
        double lat2 = (Math.PI / 180) * latitude2;
        // 经度
        double lon1 = (Math.PI / 180) * longitude1;
        double lon2 = (Math.PI / 180) * longitude2;
        // Haversine formula: a and b are the sines of half the latitude and longitude differences.
        // Example: two points on the equator one degree of longitude apart give
        // 2·6378137·asin(sin(0.5°)), about 111,319 m. Longitude comes first in the arguments.
        double a = Math.sin((lat1 - lat2) / 2);
        double b = Math.sin((lon1 - lon2) / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a * a + Math.cos(lat1) * Math.cos(lat2) * b * b));
    }

    public static String getShowDistance(Context context, Double srcLat, Double srcLng) {
        if (srcLat == null || srcLng == null) {
            return "";
        }
        // -1 marks that no saved location exists, and it makes the method return an empty string.
        // Lng and lat are swapped when passed, to match distance's longitude-first order.
        double disMeter = -1;
        LOC.LocData cityLocData = LOC.getLocData(context);
        if (cityLocData != null) {
            disMeter = GUtils.distance(srcLng, srcLat,
                    cityLocData.getLng(), cityLocData.getLat());
        }
        if (disMeter >= 0) {
            // Meters become kilometers and are formatted by T.getTrim with the pattern #0.
            return "距您约" + T.getTrim(disMeter / 1000, "#0") + "km";
        }
        return "";
    }

    /**
     * 电话号码
     *
     * @param phone 11位电话号码
     */
    public static String encodePhone(String phone) {
        return encodePhone(phone, true);
    }

    /**
     * 电话号码
     *
     * @param phone 11位电话号码
     */
    public static String encodePhone(String phone, boolean isSecret) {
        // Middle digits are masked only when the text has exactly 11 characters: 12345678901
        // becomes 123****8901. Null, any other length, or isSecret false returns the input
        // unchanged.
        if (!isSecret || phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7, 11);
    }

    /**
     * 名字
     *
     * @param oldname 原名字
     */
    public static String encodeName(String oldname) {
        return encodeName(oldname, true);
    }

    /**
     * 名字
     *
     * @param oldname 原名字
     */
    public static String encodeName(String oldname, boolean isSecret) {
        // Only the first character is kept, and exactly two asterisks follow whatever the length,
        // so a four-character name also becomes its first character plus **.
        if (!isSecret || oldname == null || oldname.length() <= 1) {
            return oldname;
        }

        return oldname.substring(0, 1) + "**";
    }

    /**
     * 获取地区
     *
     * @param context  上下文
     * @param regionId 地区ID
     */
    public static String getShowRegion(Context context, String regionId) {
        // The region is found by id, then its parent by pid. The parent's short name is put
        // directly before the region's, with no separator. If either row is missing, the result is
        // null; if several rows match, the first is used.
        RegionDao regionDao = DaoUtil.getInstance(context).getDaoSession().getRegionDao();
        List<Region> list = regionDao.queryBuilder().where(RegionDao.Properties.Id.eq(regionId)).list();
        if (T.isEmpty(list)) {
            return null;
        }
        Region region = list.get(0);
        list = regionDao.queryBuilder().where(RegionDao.Properties.Id.eq(region.getPid())).list();
        if (T.isEmpty(list)) {
            return null;
        }
        Region regionP = list.get(0);
        return regionP.getShort_name() + region.getShort_name();
    }

    /**
     * 判断是否有下一页
     *
     * @param page       当前页（从 1开始）
     * @param pageLength 分页大小
     * @param total      总条数
     */
    public static boolean hasMorePage(int page, int pageLength, int total) {
        // page is 1-based. With page 2, size 10 and total 25, 20 < 25 gives true; page 3 gives 30,
        // so false.
        return page * pageLength < total;
    }
}
