/*
 * Base list adapter that holds the item list and row layout id, gets a ViewHolder for each row
 * through ViewHolder.get, and hands that holder and its item to the subclass's convert method.
 * Before convert runs, getView stores the row index in a shared field, and afterwards it scales
 * the row with AutoUtils. Each constructor reads the currency unit string once. Subclasses can
 * show a single progress dialog and dismiss it around their work.
 */
package net.selrozo.b2b2c.android.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;
import net.selrozo.b2b2c.android.interfac.INCOnDel;
import net.selrozo.b2b2c.android.interfac.INCOnEdit;

/**
 * 抽取出的适配器
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    /**
     * Set by getView just before convert, so it holds the current row index during convert and the
     * last drawn row's index afterwards.
     */
    protected int position;
    private int layoutId;
    //Title : 可编辑的控件
    protected INCOnEdit incOnEdit;

    //Title : 可删除的控件
    protected INCOnDel incOnDel;

    /**
     * Package-private; replaced on each showLoadingDialog call unless the previous dialog is still
     * showing.
     */
    CustomProgressDialog customProgressDialog = null;
    protected String monetary_unit;

    /**
     * Leaves mDatas null, so getCount returns 0 until setmDatas supplies a list.
     */
    protected CommonAdapter(Context context, int layoutId) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }

    protected CommonAdapter(Context context, int layoutId, INCOnDel pIncOnDel, INCOnEdit pIncOnEdit) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.incOnDel = pIncOnDel;
        this.incOnEdit = pIncOnEdit;
        monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }


    /**
     * Keeps the caller's list reference itself, so later changes to that list show up once the
     * adapter is notified.
     */
    public CommonAdapter(Context context, List<T> mDatas, int layoutId) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.layoutId = layoutId;
        monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }

    public List<T> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<T> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // Expects a list to be set and position to be below getCount.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the item id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ViewHolder.get receives convertView, parent, layoutId and position and returns the
        // holder for this row.
        ViewHolder viewHolder = ViewHolder.get(context, convertView, parent, layoutId, position);
        this.position = position;
        convert(viewHolder, getItem(position));
        // Scaling runs after convert, so views the subclass sets up are resized too.
        AutoUtils.autoSize(viewHolder.getConvertView());
        return viewHolder.getConvertView();
    }

    /**
     * 重载此方法
     *
     * @param helper
     * @param item
     */
    public abstract void convert(ViewHolder helper, T item);


    protected void showLoadingDialog(Context pContext) {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            return;
        }
        customProgressDialog = CustomProgressDialog.createDialog(pContext);
        customProgressDialog.setMessage("");
        customProgressDialog.setCanceledOnTouchOutside(false);
        customProgressDialog.setCancelable(true);
        // The cast requires pContext to be an Activity; if it is finishing, the dialog is created
        // and stored but not shown.
        if (!((Activity) pContext).isFinishing())
            customProgressDialog.show();
    }

    /**
     * 关闭加载圈
     */
    protected void dissMissLoadingDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }
}
