/*
 * Stand-in for g.api.adapter.GFragmentPagerAdapter of the g.api library, which no registry serves.
 * Written from the app's calls (MainACT): pages given as fragment class + arguments.
 */
package g.api.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter whose page i is an instance of page info i's fragment class with its arguments.
 */
public class GFragmentPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private List<GFragmentPageInfo> datas = new ArrayList<>();

    public GFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    /** Replaces the pages; call notifyDataSetChanged afterwards. */
    public void setDatas(List<GFragmentPageInfo> datas) {
        this.datas = datas;
    }

    @Override
    public Fragment getItem(int position) {
        GFragmentPageInfo info = datas.get(position);
        return Fragment.instantiate(context, info.fragmentClass.getName(), info.args);
    }

    @Override
    public long getItemId(int position) {
        return datas.get(position).id;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return datas.get(position).title;
    }

    /**
     * One page: an id (also the fragment's tag key), a title, the fragment class and its args.
     */
    public static class GFragmentPageInfo {
        private final int id;
        private final String title;
        private final Class<?> fragmentClass;
        private final Bundle args;

        public GFragmentPageInfo(int id, String title, Class<?> fragmentClass, Bundle args) {
            this.id = id;
            this.title = title;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }
}
