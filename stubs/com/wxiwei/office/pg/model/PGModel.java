// Stand-in for com.wxiwei.office.pg.model.PGModel (the wxiwei office document engine, not served): a presentation's model.
package com.wxiwei.office.pg.model;

public class PGModel {
    private final int slideCount;

    public PGModel(int slideCount) {
        this.slideCount = slideCount;
    }

    public int getSlideCount() {
        return slideCount;
    }
}
