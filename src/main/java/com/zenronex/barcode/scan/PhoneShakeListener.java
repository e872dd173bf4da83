/*
 * Detects phone shakes from the accelerometer and reports them to java.util.Observer objects.
 * attachSensor registers this object on the first accelerometer, and detachSensor stops delivery.
 * In between, onSensorChanged samples readings at most once per 100 ms and counts fast changes.
 * Every third fast change notifies observers with the speed as a Float.
 */
package com.zenronex.barcode.scan;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import java.util.List;
import java.util.Observable;

public class PhoneShakeListener extends Observable implements SensorEventListener{
	private final static String TAG = "PhoneShakeListener";
	private boolean isAttached = false;
	private final static int SHAKE_THRESHOLD = 100;
	/**
	 * Starts at -1, so the first event always passes the 100 ms gate, and its huge time gap makes
	 * that speed near zero.
	 */
	private long lastUpdate = -1;
	private float x, y, z;
	private float lastX, lastY, lastZ;
	/**
	 * Slow samples do not reset it, so the three fast samples need not be consecutive.
	 */
	private int count = 0;//快速移动3次
	//加速传感器监听
	public void attachSensor(Context context){
		SensorManager sensorManager = getSensorManager(context);
		List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
		
		if(sensorList.size() > 0){
			Sensor accelSensor = sensorList.get(0);
			sensorManager.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_NORMAL);
			isAttached = true;
		}else{
			Log.d(TAG, "there is no accelerometer sensor");
		}
	}
	
	public void detachSensor(Context context){
		SensorManager sensorManager = getSensorManager(context);
		sensorManager.unregisterListener(this);
		isAttached = false;
	}
	
	private SensorManager getSensorManager(Context context){
		return (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
	}
	
	private void onPhoneShaked(float data){
		// Without setChanged, Observable.notifyObservers does nothing.
		setChanged();
		notifyObservers(Float.valueOf(data));
	}
	
	public boolean isAttached(){
		return isAttached;
	}
	
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public void onSensorChanged(SensorEvent event) {
		long curTime = System.currentTimeMillis();
		if((curTime - lastUpdate) > 100){//通过系统时间，每100ms最多处理一次事件
			long diffTime = curTime - lastUpdate;
			lastUpdate = curTime;
			
			x = event.values[SensorManager.DATA_X];
			y = event.values[SensorManager.DATA_Y];
			z = event.values[SensorManager.DATA_Z];
			
			// This is the change in the sum of the three axes per millisecond, scaled by 10000: a
			// sum moving by 3 over 150 ms gives 3 / 150 * 10000 = 200, which is above the
			// threshold of 100.
			float speed = Math.abs(x + y + z - lastX - lastY - lastZ) / diffTime * 10000;
			if(speed > SHAKE_THRESHOLD){
				Log.d(TAG, "shake detected w / speed: " + speed);
				count++;
				if(count >= 3){
					count = 0;
					onPhoneShaked(speed);
				}
			}
			lastX = x;
			lastY = y;
			lastZ = z;
		}
	}
}
