/*
 * Maps an id to a Class by scanning the activity tags of the classrepository XML resource. The
 * first tag whose id attribute equals the argument has its class attribute loaded with
 * Class.forName.
 */
package com.zenronex.tools;

import android.app.Activity;
import android.content.res.XmlResourceParser;

import com.zenronex.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ClassRepository {

	public static Class<?> getClassById(Activity activity, String id) throws IOException, ClassNotFoundException {
		Class<?> classById = null;
		XmlResourceParser parser = activity.getResources().getXml(R.xml.classrepository);
		try {
			for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser
					.next()) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					if ("activity".equals(name)) {
						String documentId = parser.getAttributeValue(null, "id");
						if (documentId.equals(id)) {
							String activityStr = parser.getAttributeValue(null, "class");
							// ClassNotFoundException from this call is passed up to the caller,
							// not caught here.
							classById = Class.forName(activityStr);
							// Returning here still runs the finally block, so the parser is
							// closed.
							return classById;
						}
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}

			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} finally {
			parser.close();
		}

		// Null when no tag matches or when parsing failed.
		return classById;
	}
}
