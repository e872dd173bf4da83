/*
 * Scan result read from a reply: a product list, a stockout item and plain string fields, each
 * with a getter and setter that do no checks. Implementing Serializable lets the whole object be
 * passed as one value, which works only if every non-null field it reaches is serializable too.
 */
package com.zenronex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
* 扫描Bean
*/

public class CnrScanBean implements Serializable{

	/**
	 * A fixed version id keeps serialized copies readable after class changes that leave the
	 * fields compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The reply key is productlist, so the field name itself does not need to match it.
	 */
	@SerializedName("productlist")
	private ArrayList<ProductlistPictextChild> productList;
	private ProductlistPictextChild stockout;
	private String response;
	private String productid;
	private String productname;
	private String isflag;
	
	public ProductlistPictextChild getStockout() {
		return stockout;
	}

	public void setStockout(ProductlistPictextChild stockout) {
		this.stockout = stockout;
	}

	public ArrayList<ProductlistPictextChild> getProductList() {
		return productList;
	}

	public void setProductList(ArrayList<ProductlistPictextChild> productList) {
		this.productList = productList;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getProductid() {
		return productid;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public String getIsflag() {
		return isflag;
	}

	public void setIsflag(String isflag) {
		this.isflag = isflag;
	}

	/**
	 * Non-static inner class: serializing an instance also writes its hidden reference to the
	 * enclosing CnrScanBean.
	 */
	public class ProductlistPictextChild implements Serializable,CnrBeanInter{
		
		private static final long serialVersionUID = 1L;
		
		private String id;
		/**
		 * Read from the reply key title.
		 */
		@SerializedName("title")
		private String name;
		/**
		 * Three separate picture strings, each with its own getter and setter.
		 */
		private String pic,pic1,pic2;
		/**
		 * Both prices use the price type from CnrSearchBean.
		 */
		private CnrSearchBean.Price price1;
		private CnrSearchBean.Price price2;
		private String number;
		
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}	
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getPic() {
			return pic;
		}
		public void setPic(String pic) {
			this.pic = pic;
		}
		public String getPic1() {
			return pic1;
		}
		public void setPic1(String pic1) {
			this.pic1 = pic1;
		}
		public String getPic2() {
			return pic2;
		}
		public void setPic2(String pic2) {
			this.pic2 = pic2;
		}
		public CnrSearchBean.Price getPrice1() {
			return price1;
		}
		public void setPrice1(CnrSearchBean.Price price1) {
			this.price1 = price1;
		}
		public CnrSearchBean.Price getPrice2() {
			return price2;
		}
		public void setPrice2(CnrSearchBean.Price price2) {
			this.price2 = price2;
		}
		public String getNumber() {
			return number;
		}
		public void setNumber(String number) {
			this.number = number;
		}
	}
}
