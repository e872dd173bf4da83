/*
 * Holds program list data in three parts, each filled by a create method that allocates a helper
 * array of the given length and puts a fresh helper in every slot, counting down with the outer
 * field i, which all three methods share.
 */
package com.zenronex.bean;

/**
* 栏目Bean
*/

public class CnrProgramBean {
	
	public DataList dataList;
	public NewDataList newDataList;
	public ProductlistPictext productlistPictext;
	/**
	 * Shared loop counter; each create call leaves it at -1, including for length zero.
	 */
	private int i;
	
	public class DataList{
		public String today;
		public DataHelper[] dataHelper;
		
		/**
		 * 创建对象数组
		 * @param length
		 */
		public void createDataListObject(int length){
			// A negative length throws NegativeArraySizeException here, before the counter
			// changes.
			dataHelper = new DataHelper[length];
			i = length - 1;
			while (i >= 0) {
				dataHelper[i] = new DataHelper();
				i--;
			}
		}
		
		public class DataHelper{
			public String datatime;
		}
	}
	
	public class NewDataList{
		public NewDataHelper[] newDataHelper;
		
		/**
		 * 创建对象数组
		 * @param length
		 */
		public void createNewDataListObject(int length){
			newDataHelper = new NewDataHelper[length];
			i = length - 1;
			while (i >= 0) {
				newDataHelper[i] = new NewDataHelper();
				i--;
			}
		}
		
		public class NewDataHelper{
			public String newDataHelper;
		}
	}
	
	public class ProductlistPictext{
		public ProductlistPictextHelper[] productlistPictextHelper;
		
		/**
		 * 创建对象数组
		 * @param length
		 */
		public void createPoctextListObject(int length){
			productlistPictextHelper = new ProductlistPictextHelper[length];
			i = length - 1;
			while (i >= 0) {
				productlistPictextHelper[i] = new ProductlistPictextHelper();
				i--;
			}
		}
		
		public class ProductlistPictextHelper{
			public String id;
			public String name;
			public String imgurl;
			public String time;
			public String number;
			public String[] price1Helper;
			public String[] price2Helper;
		}
	}
}
