/*
 * Holds product list data in three layouts, large, box and pictext, each an array of the same item
 * type, plus a page count and a filter list. Each layout can be prefilled by createObject, tested
 * for emptiness, and extended with addAll. ListFilter.newList prunes filter entries that have no
 * values.
 */
package com.zenronex.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>产品列表的数据结构</p>
 */
public class CnrProductListBean {
    public String pagecount;
    public ProductListLarge large;
    public ProductListBox box;
    public ProductListPictext pictext;
    public ListFilter listFilter2;

    public class ProductListLarge{
        public ProductListItemBean[] list;

        public void createObject(int count) {
            list = new ProductListItemBean[count];
            for (int i = count - 1; i >= 0; i--) {
                list[i] = new ProductListItemBean();
            }
        }
        
        /**
         * True for a null or zero-length list, so callers can test before indexing.
         */
        public boolean largeIsEmpty(){
        	if(list == null || list.length < 1){
        		return true;
        	}
        	return false;
        }
        
        /**
         * Appends by building a new array: 10 existing items plus 5 new give a 15-slot array, with
         * old items at 0-9 and new ones at 10-14. Null or empty input leaves list untouched. list
         * itself must already be non-null, and System.arraycopy shares the items by reference.
         */
        public void addAll(ProductListItemBean[] newListItem){
        	if(newListItem == null || newListItem.length < 1){
        		return;
        	}
        	
        	int newLength = list.length + newListItem.length;
        	ProductListItemBean[] newList=new ProductListItemBean[newLength];
        	System.arraycopy(list, 0, newList, 0, list.length);
        	System.arraycopy(newListItem, 0, newList, list.length, newListItem.length);
        	list = newList;
        }
    }
    public class ProductListBox{
        public ProductListItemBean[] list;

        public void createObject(int count) {
            list = new ProductListItemBean[count];
            for (int i = count - 1; i >= 0; i--) {
                list[i] = new ProductListItemBean();
            }
        }
        
        /**
         * Same null-or-empty test as for the large layout.
         */
        public boolean boxIsEmpty(){
        	if(list == null || list.length < 1){
        		return true;
        	}
        	return false;
        } 
        
        /**
         * Same append as ProductListLarge.addAll, so list must be non-null first.
         */
        public void addAll(ProductListItemBean[] newListItem){
        	if(newListItem == null || newListItem.length < 1){
        		return;
        	}
        	
        	int newLength = list.length + newListItem.length;
        	ProductListItemBean[] newList = new ProductListItemBean[newLength];
        	System.arraycopy(list, 0, newList, 0, list.length);
        	System.arraycopy(newListItem, 0, newList, list.length, newListItem.length);
        	list = newList;
        }
    }
    public class ProductListPictext{
        public ProductListItemBean[] list;

        public void createObject(int count) {
            list = new ProductListItemBean[count];
            for (int i = count - 1; i >= 0; i--) {
                list[i] = new ProductListItemBean();
            }
        }
        
        public boolean picTextIsEmpty(){
            if(list == null || list.length < 1){
            	return true;
            }
            return false;
        }
        
        public void addAll(ProductListItemBean[] newListItem){
        	if(newListItem == null || newListItem.length < 1){
        		return;
        	}
        	
        	int newLength = list.length + newListItem.length;
        	ProductListItemBean[] newList = new ProductListItemBean[newLength];
        	System.arraycopy(list, 0, newList, 0, list.length);
        	System.arraycopy(newListItem, 0, newList, list.length, newListItem.length);
        	list = newList;
        }
    }

    /**
     * 大中小图图片
     */
    public class ProductListItemBean {
        public String id;
        public String name;
        public String price1Name;
        public String price1Value;
        public String price2Name;
        public String price2Value;
        public String recommend;
        /**
         * Pictures here are CnrImageBean objects, not plain strings as in the other beans.
         */
        public CnrImageBean pic1;
        public CnrImageBean pic;
        public CnrImageBean pic2;
    }
    /**
     * 按条件筛选
     */
    public class ListFilter implements Serializable{

    	/**
    	 * Fixed serialVersionUID, so Java serialization does not compute one from the class shape.
    	 */
    	private static final long serialVersionUID = 1L;
    	
        public ListFilterBean[] list;
        
        /**
         * Set once any filter lacks values and never cleared, so later newList calls keep
         * rebuilding.
         */
        private boolean isCheack;
        
        /** 存在没有 values 的筛选项时，只保留带 values 的筛选项 */
        public void newList(){
        	// Reads the enclosing bean's listFilter2, not this instance's list, and needs
        	// listFilter2.list to be non-null. With four filters where the second has null values,
        	// the first, third and fourth go into a new three-slot list in their original order.
        	for (int x = 0; x < listFilter2.list.length; x++) {
				if(listFilter2.list[x].values == null){
					isCheack = true;
				}
			}
        	
        	if(isCheack){
        		ArrayList<ListFilterBean> listFilterList = new ArrayList<CnrProductListBean.ListFilter.ListFilterBean>();
        		int j = 0;
        		for (int i = 0; i < listFilter2.list.length; i++) {
        			if(listFilter2.list[i].values != null){
            			// j always equals the current size, so this inserts at the end.
            			listFilterList.add(j, listFilter2.list[i]);
            			j++;
        			}
        		}
        		// The placeholders made here are overwritten right away by the kept filters.
        		createObject(listFilterList.size());
        		for (int q = 0; q < listFilterList.size(); q++) {
					list[q] = listFilterList.get(q);
				}
        	}
        }

        public void createObject(int count) {
            list = new ListFilterBean[count];
            for (int i = count - 1; i >= 0; i--) {
                list[i] = new ListFilterBean();
            }
        }
        public class ListFilterBean implements Serializable{
        	private static final long serialVersionUID = 1L;
        	
            public String key;
            public String name;
            /**
             * A null values list marks a filter that newList drops.
             */
            public ArrayList<CnrValuesBean> values;
        }
    }

}
