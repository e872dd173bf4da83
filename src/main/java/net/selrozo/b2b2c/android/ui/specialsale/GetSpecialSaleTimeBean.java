/*
 * Holds a list of GetSpecialSaleTimeItemBean schedule entries plus one more entry of the same type
 * in seckillSchedule. The two fields are independent: nothing here ties the single entry to the
 * list, and both start null.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import java.util.List;

public class GetSpecialSaleTimeBean {
    private List<GetSpecialSaleTimeItemBean> seckillScheduleList;

    private GetSpecialSaleTimeItemBean seckillSchedule;

    public List<GetSpecialSaleTimeItemBean> getSeckillScheduleList() {
        return seckillScheduleList;
    }

    public void setSeckillScheduleList(List<GetSpecialSaleTimeItemBean> seckillScheduleList) {
        this.seckillScheduleList = seckillScheduleList;
    }

    public GetSpecialSaleTimeItemBean getSeckillSchedule() {
        return seckillSchedule;
    }

    public void setSeckillSchedule(GetSpecialSaleTimeItemBean seckillSchedule) {
        this.seckillSchedule = seckillSchedule;
    }
}
