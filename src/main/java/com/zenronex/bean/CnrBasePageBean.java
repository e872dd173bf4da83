/*
 * Describes a page by id, page name, template name and a table of template and module ids.
 */
package com.zenronex.bean;

public class CnrBasePageBean {
	/**页面id*/
	public String id = "";
	/**页面名*/
	public String pageName = "";
	/**模板名*/
	public String modelName = "";
	/**模板id，模块id数组*/
	public String[][] modulesId;
	
	/**
	 * Prints each modulesId row as "first:second" on its own line, so modulesId must be non-null
	 * and every row must have at least two entries.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("BasePageBean: ");
		sb.append("id=").append(id);
		sb.append(" modelname=").append(modelName);
		sb.append(" pagename=").append(pageName);
		sb.append(" modulesId =").append("\n");
		for(String[] part : modulesId){
			sb.append(part[0]).append(":").append(part[1]).append("\n");
		}
		return sb.toString();
	}
}
