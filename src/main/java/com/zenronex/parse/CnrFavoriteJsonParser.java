/*
 * Parses favorites replies into a CnrFavoriteBean, choosing the path by the trimmed "response"
 * value. For "favorite" it walks the module ids of page configuration "119000" and fills the
 * picture-text list only when module "119011" appears; for "favoritedel" it sets both delete flags
 * and fills the list directly. Any other response value returns a bean whose fields this parser
 * leaves untouched.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrBasePageBean;
import com.zenronex.bean.CnrFavoriteBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.ActivityModel;
import com.zenronex.tools.LogPrinter;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CnrFavoriteJsonParser implements IParser{

	@Override
	public CnrFavoriteBean parse(Application app, String param)throws JSONException,
			ServerCustomException, MyException {
		
		// 取得JSONObject对象
		JSONObject jObject = new JSONObject(param);
		
		// 取出response
		String responseStr = jObject.optString("response").trim();
		
		// favorite 或  favoritedel
		
		CnrFavoriteBean favoriteParser=new CnrFavoriteBean(); //返回
		if(responseStr.equals("favorite")){
			
			favoriteParser.isDel=false;
			favoriteParser.isDelTrue=false;
			
			// 取得页面配置
			CnrBasePageBean mBasePageBean = ActivityModel.getPageConfig(app, "119000");
			
			// 取得所有模块的ID
			String[][] modulesId=mBasePageBean.modulesId;
			for (int i = 0; i < modulesId.length; i++) {
				// Only the first entry of each modulesId row is used as the module id.
				String modelId = modulesId[i][0];
				LogPrinter.debugInfo(this+" modeid="+modelId);
				//根据模块ID分别处理
				if(modelId.equals("119011")){
					favoriteParser.pictext= favoriteParser.new FavoritePictext();
					// 取出所有的 favorite_pictext
					JSONArray jArray = jObject.optJSONArray("favorite_pictext");
					// An absent or empty "favorite_pictext" array leaves pictext as an empty
					// FavoritePictext without calling createObject.
					if(jArray!=null&&jArray.length()>=1){
						favoriteParser.pictext.createObject(jArray.length());
						for(int j=0;j<jArray.length();j++){
							JSONObject temp = jArray.optJSONObject(j);
							if(temp!=null){
								// Each list[j] is written in place, so this relies on createObject
								// having put an object in every slot; entries that are not JSON
								// objects leave their slot as createObject made it.
								favoriteParser.pictext.list[j].name=temp.optString("name");
								favoriteParser.pictext.list[j].time=temp.optString("time");
								favoriteParser.pictext.list[j].price=temp.optString("price");
								favoriteParser.pictext.list[j].pic=temp.optString("pic");
								favoriteParser.pictext.list[j].productid=temp.optString("productid");
								favoriteParser.pictext.list[j].userid=temp.optString("userid");
							}
							
						}
						
						
						
					}
				}else if(modelId.equals("119021")){
				}
			}		
			
			
			
			
		}
		if(responseStr.equals("favoritedel")){
		
			favoriteParser.isDel=true;
			favoriteParser.isDelTrue=true;
			// 取出所有的 favorite_pictext
			JSONArray jsonBootArray = jObject.optJSONArray("favorite_pictext");
			favoriteParser.pictext= favoriteParser.new FavoritePictext();
			// Unlike the "favorite" path, an empty array here still reaches createObject, with a
			// length of zero.
			if(jsonBootArray==null){
				return favoriteParser;
			}
			int len = jsonBootArray.length();
			favoriteParser.pictext.createObject(len);
			JSONObject jsonTemp;
			for (int i = 0; i < len; i++) {
				// 取得每个的JSONOjbect
				jsonTemp = jsonBootArray.optJSONObject(i);
				if(jsonTemp!=null){
					favoriteParser.pictext.list[i].name=jsonTemp.optString("name");
					favoriteParser.pictext.list[i].time=jsonTemp.optString("time");
					favoriteParser.pictext.list[i].price=jsonTemp.optString("price");
					favoriteParser.pictext.list[i].pic=jsonTemp.optString("pic");
					favoriteParser.pictext.list[i].productid=jsonTemp.optString("productid");
					favoriteParser.pictext.list[i].userid=jsonTemp.optString("userid");
				}
			}
		}
		
		return favoriteParser;
	}

}
