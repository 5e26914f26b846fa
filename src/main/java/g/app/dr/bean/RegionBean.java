/*
 * Region tree in which provinces hold cities and cities hold districts through childs lists; it
 * has no status envelope.
 */
package g.app.dr.bean;

import g.app.dr.dao.Region;

import java.util.List;

public class RegionBean {
    public static class RegionDistrict extends Region {

    }

    public static class RegionCity extends Region {
        public List<RegionDistrict> childs;
    }

    public static class RegionProvince extends Region {
        public List<RegionCity> childs;
    }

    public List<RegionProvince> regions;
}
