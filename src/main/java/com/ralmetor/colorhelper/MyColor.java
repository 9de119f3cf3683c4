/*
 * Serializable holder for one table row, passed between activities as an Intent extra.
 */
package com.ralmetor.colorhelper;

import java.io.Serializable;

public class MyColor implements Serializable{
	public  int id,red,green,blue;
    public  String hex;
}
