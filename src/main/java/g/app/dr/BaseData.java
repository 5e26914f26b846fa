/*
 * Fills the local greenDAO tables with reference data: regions from the regions.json asset, and
 * industries and occupations from the beans delivered to GsonCallBack subclasses. start() hands
 * App.instance to DataTask, whose doInBackground runs the region, industry and occupation steps in
 * that order. Regions are written only while the region table is empty, whereas industries and
 * occupations replace every stored row each time a list that passes the T.isEmpty check arrives.
 * All reads and writes go through the single DaoSession held by DaoUtil.
 */
package g.app.dr;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;

import g.api.tools.T;
import g.app.App;
import g.app.dr.bean.IndustryBean;
import g.app.dr.bean.OccupationBean;
import g.app.dr.bean.RegionBean;
import g.app.dr.dao.Industry;
import g.app.dr.dao.IndustryDao;
import g.app.dr.dao.Occupation;
import g.app.dr.dao.OccupationDao;
import g.app.dr.dao.Region;
import g.app.dr.dao.RegionDao;
import g.app.dr.database.SysIndustry;
import g.app.dr.database.SysOccupation;
import g.app.util.GsonCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统基础数据：
 **/

public class BaseData {

    /**
     * Each call starts a new DataTask, so repeated calls repeat the industry and occupation
     * replacement, while the region step is skipped once any region row exists.
     */
    public static void start() {
        new DataTask().execute(App.instance);
    }

    private static void initRegionData(Context context) {
        DaoUtil daoUtil = DaoUtil.getInstance(context);
        try {
            // Any stored region row means the table was already seeded, so regions are loaded at
            // most once per database and later changes to regions.json do not reach existing data.
            long count = daoUtil.getDaoSession().getRegionDao().count();
            if(count>0){
                // 已有数据则不再更新
                return;
            }
            RegionDao regionDao = daoUtil.getDaoSession().getRegionDao();
            count = regionDao.count();
            if (count == 0) {
                // 获取所有行政区域
                List<Region> list = getAllRegions(context);
                // The whole flattened list goes in through DaoUtil.insertInTx, which catches and
                // prints its own failures, so this method returns normally even if nothing was
                // stored.
                DaoUtil.insertInTx(regionDao, list);
            }
        } catch (Exception e) {
            // Catches read or parse errors thrown by getAllRegions; the table then stays empty, so
            // the next start() tries the region load again.
            e.printStackTrace();
        }
    }

    /**
     * Flattens the province, city and district tree into one list in depth-first order: each
     * province is followed by its cities, and each city by its districts, e.g. P1, C1, D1, D2, C2,
     * P2. A null bean or a region list failing the T.isEmpty check yields an empty list, and a
     * child list failing that check is skipped at its level.
     */
    private static List<Region> getAllRegions(Context context) throws Exception {
        String json = T.getAssetsStr(context, "regions.json");
        RegionBean bean = new Gson().fromJson(json, RegionBean.class);
        List<Region> list = new ArrayList<>();
        if (bean != null && !T.isEmpty(bean.regions)) {
            for (RegionBean.RegionProvince province : bean.regions) {
                list.add(province);
                if (!T.isEmpty(province.childs)) {
                    for (RegionBean.RegionCity city : province.childs) {
                        list.add(city);
                        if (!T.isEmpty(city.childs)) {
                            for (RegionBean.RegionDistrict district : city.childs) {
                                list.add(district);
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    private static void initIndustryData(Context context) {
        UP.getInstance().industry_list(new GsonCallBack<IndustryBean>(context) {
            @Override
            protected void onDoSuccess(IndustryBean bean) {
                // A list that fails the T.isEmpty check leaves the stored industries untouched
                // instead of clearing them.
                if (!T.isEmpty(bean.getD())) {
                    saveDatas(context, bean.getD());
                }
            }

            private void saveDatas(Context context, List<SysIndustry> data) {
                IndustryDao dao = DaoUtil.getInstance(context).getDaoSession().getIndustryDao();
                // Delete and insert share one transaction, so a failed insert keeps the old rows.
                dao.getSession().runInTx(() -> {
                    DaoUtil.deleteAll(dao);
                    List<Industry> list = convertDatas(data);
                    DaoUtil.insertInTx(dao, list);
                });
            }

            // Copies id, sort, remark and name field by field, so each row keeps the id given in
            // the response.
            private List<Industry> convertDatas(List<SysIndustry> data) {
                List<Industry> list = new ArrayList<>();
                for (SysIndustry sysIndustry : data) {
                    Industry industry = new Industry();
                    industry.setId(sysIndustry.id());
                    industry.setSort(sysIndustry.sort());
                    industry.setRemark(sysIndustry.remark());
                    industry.setName(sysIndustry.name());
                    list.add(industry);
                }
                return list;
            }
        });
    }

    private static void initOccupationData(Context context) {
        UP.getInstance().occupation_list("", new GsonCallBack<OccupationBean>(context) {
            @Override
            protected void onDoSuccess(OccupationBean bean) {
                // As with industries, a list that fails the T.isEmpty check keeps the stored
                // occupations.
                if (!T.isEmpty(bean.getD())) {
                    saveDatas(context, bean.getD());
                }
            }

            private void saveDatas(Context context, List<SysOccupation> data) {
                OccupationDao dao = DaoUtil.getInstance(context).getDaoSession().getOccupationDao();
                // Replaces all stored occupations in one transaction; a failed insert keeps the old
                // rows.
                dao.getSession().runInTx(() -> {
                    DaoUtil.deleteAll(dao);
                    List<Occupation> list = convertDatas(data);
                    DaoUtil.insertInTx(dao, list);
                });
            }

            private List<Occupation> convertDatas(List<SysOccupation> data) {
                List<Occupation> list = new ArrayList<>();
                for (SysOccupation sysOccupation : data) {
                    Occupation occupation = new Occupation();
                    occupation.setId(sysOccupation.id());
                    occupation.setSort(sysOccupation.sort());
                    occupation.setRemark(sysOccupation.remark());
                    occupation.setName(sysOccupation.name());
                    // industry_id is copied as well, so each stored occupation keeps the id of its
                    // industry.
                    occupation.setIndustry_id(sysOccupation.industry_id());
                    list.add(occupation);
                }
                return list;
            }
        });
    }

    /**
     * Runs the three loaders in sequence on the AsyncTask background thread; the region insert
     * finishes inside doInBackground, while industry and occupation data are saved later, when
     * their callbacks' onDoSuccess runs.
     */
    private static class DataTask extends AsyncTask<Context, Void, Void> {
        @Override
        protected Void doInBackground(Context... params) {
            // Only the first argument is read; start() always passes exactly one.
            Context context = params[0];
            initRegionData(context);
            initIndustryData(context);
            initOccupationData(context);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Only calls the superclass; no step waits for the task to finish.
            super.onPostExecute(aVoid);
        }
    }
}
