package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;

public class GenMutilGoodQRPicBean implements Serializable {
}
