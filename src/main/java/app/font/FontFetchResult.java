package app.font;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.s0_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.open.chat.room.AppDatabase_Impl;

import app.font.i_2;

import h0.v_2;

import i3.p_2;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;

import n2.n_2;

import p2.e0_2;

import w2.z_2;

/**
 * What payload holds depends on the constructor used, and each interface method casts it to a
 * different type. Only call the method that matches how the instance was built.
 */
public final class FontFetchResult implements v_2, z2.a_2 {
	public Object payload;
	public int resultCode;

	public FontFetchResult(int resultCode, i_2[] fontInfos) {
		this.resultCode = resultCode;
		this.payload = fontInfos;
	}

	public FontFetchResult(int requestCode, Object requestData) {
		initFields(requestCode, requestData);
	}

	public FontFetchResult(AppDatabase_Impl db) {
		this.payload = db;
		this.resultCode = 2;
	}

	public FontFetchResult(int requestCode) {
		initByType(requestCode);
	}

	private void initByType(int requestCode) {
		// For code 6, payload is q7.d_2.DEFAULT; for code 3, it is p_2.SUCCESS. In both cases
		// resultCode keeps its default of 0. Any other code gives resultCode 100 with JPEG, so new
		// FontFetchResult(5) holds (100, JPEG).
		switch (requestCode) {
			case 3:
			case 6:
				this.payload = requestCode == 6 ? q7.d_2.DEFAULT : p_2.SUCCESS;
				break;
			default:
				initFields(100, Bitmap.CompressFormat.JPEG);
				break;
		}
	}

	/**
	 * The payload here is a q7.d_2, which getRequest needs for its cast.
	 */
	public static FontFetchResult createDefault() {
		return new FontFetchResult(6);
	}

	public final q7.a_2 getRequest() {
		return new q7.a_2(this.resultCode, (q7.d_2) this.payload);
	}

	@Override
	public final e0_2 d(e0_2 resource, n_2 options) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.payload, this.resultCode, outputStream);
		resource.d();
		return new z_2(outputStream.toByteArray());
	}

	@Override
	public final boolean e(View view) {
		((BottomSheetBehavior) this.payload).H(this.resultCode);
		return true;
	}

	/**
	 * The user table is checked before the call table, so a mismatch in user stops the check
	 * before call is read. Each failure message contains both the expected and the found
	 * description.
	 */
	public static s0_2 validateSchema(k1.c_2 database) {
		// Capacity 28 matches the number of columns listed below. Callcolumns uses 5 for the same
		// reason.
		HashMap userColumns = new HashMap(28);

		userColumns.put("uid", new h1.a_2("uid", "INTEGER", true, 1, null, 1));
		userColumns.put("accStatus", new h1.a_2("accStatus", "INTEGER", false, 0, null, 1));
		userColumns.put("age", new h1.a_2("age", "INTEGER", false, 0, null, 1));
		userColumns.put("avatar", new h1.a_2("avatar", "TEXT", false, 0, null, 1));
		userColumns.put("coin", new h1.a_2("coin", "INTEGER", false, 0, null, 1));
		userColumns.put("imToken", new h1.a_2("imToken", "TEXT", false, 0, null, 1));
		userColumns.put("introduce", new h1.a_2("introduce", "TEXT", false, 0, null, 1));
		userColumns.put("isNew", new h1.a_2("isNew", "INTEGER", false, 0, null, 1));
		userColumns.put("loveTendency", new h1.a_2("loveTendency", "INTEGER", false, 0, null, 1));
		userColumns.put("nickname", new h1.a_2("nickname", "TEXT", false, 0, null, 1));
		userColumns.put("notDisturb", new h1.a_2("notDisturb", "INTEGER", false, 0, null, 1));
		userColumns.put("sex", new h1.a_2("sex", "INTEGER", false, 0, null, 1));
		userColumns.put("soundType", new h1.a_2("soundType", "INTEGER", false, 0, null, 1));
		userColumns.put("token", new h1.a_2("token", "TEXT", false, 0, null, 1));
		userColumns.put("userCountry", new h1.a_2("userCountry", "TEXT", false, 0, null, 1));
		userColumns.put("hasRegister", new h1.a_2("hasRegister", "INTEGER", false, 0, null, 1));
		userColumns.put("vipType", new h1.a_2("vipType", "INTEGER", false, 0, null, 1));
		userColumns.put("price", new h1.a_2("price", "INTEGER", false, 0, null, 1));
		userColumns.put("level", new h1.a_2("level", "INTEGER", false, 0, null, 1));
		userColumns.put("distance", new h1.a_2("distance", "INTEGER", false, 0, null, 1));
		userColumns.put("isLike", new h1.a_2("isLike", "INTEGER", false, 0, null, 1));
		userColumns.put("inBlack", new h1.a_2("inBlack", "INTEGER", false, 0, null, 1));
		userColumns.put("recommend", new h1.a_2("recommend", "INTEGER", false, 0, null, 1));
		userColumns.put("acType", new h1.a_2("acType", "INTEGER", true, 0, null, 1));
		userColumns.put("leftTime", new h1.a_2("leftTime", "INTEGER", true, 0, null, 1));
		userColumns.put("impression", new h1.a_2("impression", "TEXT", false, 0, null, 1));
		userColumns.put("images", new h1.a_2("images", "TEXT", false, 0, null, 1));
		userColumns.put("videos", new h1.a_2("videos", "TEXT", false, 0, null, 1));
		h1.e_2 tableInfo = new h1.e_2("user", userColumns, new HashSet(0), new HashSet(0));
		h1.e_2 foundTableInfo = h1.e_2.a(database, "user");
		// A column added to or changed in the table must also be listed here, or this comparison
		// fails.
		if (!tableInfo.equals(foundTableInfo)) {
			return new s0_2("user(com.open.chat.bean.UserInfoBean).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo, false);
		}
		HashMap callColumns = new HashMap(5);
		callColumns.put("endTime", new h1.a_2("endTime", "INTEGER", true, 0, null, 1));
		callColumns.put("uid", new h1.a_2("uid", "INTEGER", true, 1, null, 1));
		callColumns.put("direction", new h1.a_2("direction", "TEXT", true, 0, null, 1));
		callColumns.put("type", new h1.a_2("type", "TEXT", true, 0, null, 1));
		callColumns.put("duration", new h1.a_2("duration", "INTEGER", true, 0, null, 1));
		h1.e_2 callTableInfo = new h1.e_2("call", callColumns, new HashSet(0), new HashSet(0));
		h1.e_2 foundCallTableInfo = h1.e_2.a(database, "call");
		if (!callTableInfo.equals(foundCallTableInfo)) {
			return new s0_2("call(com.open.chat.bean.CallRecord).\n Expected:\n" + callTableInfo + "\n Found:\n" + foundCallTableInfo, false);
		}
		return new s0_2(null, true);
	}

	private void initFields(int i, Object obj) {
		this.payload = obj;
		this.resultCode = i;
	}
}
