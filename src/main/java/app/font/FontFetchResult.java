/*
 * Packs one int and one Object into a small value that each method reads in its own way: as a font
 * status with its font list, as a protobuf tag with an integer encoding, as a compress quality and
 * format for Glide, or as a bottom sheet state and behavior for an accessibility action. The
 * constructor that filled the two fields must match the method called later, because each method
 * casts payload to the type it needs. A static helper, which does not touch the fields, checks
 * that the opened Room database holds the expected user and call tables.
 */
package app.font;

import android.graphics.Bitmap;
import android.view.View;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.open.chat.room.AppDatabase_Impl;

import androidx.core.provider.FontsContractCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.bumptech.glide.request.RequestCoordinator;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class FontFetchResult implements AccessibilityViewCommand, ResourceTranscoder {
	/**
	 * Holds a FontInfo array, a database, an IntEncoding, a RequestState or a CompressFormat,
	 * depending on the constructor; getRequest, transcode and perform cast it without a type
	 * check, so an instance built for another role throws ClassCastException there.
	 */
	public Object payload;
	/**
	 * Read as the protobuf tag by getRequest, as the 0 to 100 compress quality by transcode and as
	 * the sheet state by perform.
	 */
	public int resultCode;

	public FontFetchResult(int resultCode, FontsContractCompat.FontInfo[] fontInfos) {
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
		// For code 6, payload is IntEncoding.DEFAULT; for code 3, it is RequestState.SUCCESS. In both cases
		// resultCode keeps its default of 0. Any other code gives resultCode 100 with JPEG, so new
		// FontFetchResult(5) holds (100, JPEG).
		switch (requestCode) {
			case 3:
			case 6:
				this.payload = requestCode == 6 ? Protobuf.IntEncoding.DEFAULT : RequestCoordinator.RequestState.SUCCESS;
				break;
			default:
				initFields(100, Bitmap.CompressFormat.JPEG);
				break;
		}
	}

	/**
	 * The payload here is an IntEncoding, which getRequest needs for its cast.
	 */
	public static FontFetchResult createDefault() {
		return new FontFetchResult(6);
	}

	/**
	 * Works only when payload is an IntEncoding; for createDefault this yields tag 0 with the
	 * default encoding.
	 */
	public final Protobuf getRequest() {
		return AtProtobuf.builder().tag(this.resultCode).intEncoding((Protobuf.IntEncoding) this.payload).build();
	}

	@Override
	public final Resource transcode(Resource resource, Options options) {
		// Compresses the decoded bitmap into an in-memory buffer, with payload as the format and
		// resultCode as the quality, so new FontFetchResult(5) writes a quality-100 JPEG.
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.payload, this.resultCode, outputStream);
		// The bitmap is recycled only after compress has written its bytes; the returned
		// BytesResource wraps the array taken from the buffer.
		resource.recycle();
		return new BytesResource(outputStream.toByteArray());
	}

	@Override
	public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
		((BottomSheetBehavior) this.payload).setState(this.resultCode);
		return true;
	}

	/**
	 * Checks user first and stops at the first mismatch, so a wrong user table is reported even if
	 * call is also wrong; a full match returns true with a null message.
	 */
	public static RoomOpenHelper.ValidationResult validateSchema(SupportSQLiteDatabase database) {
		// Capacity 28 equals the number of columns put below.
		HashMap userColumns = new HashMap(28);

		// Column arguments are name, type affinity, not-null flag, primary key position and
		// default value; uid is the only key column, at position 1.
		userColumns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
		userColumns.put("accStatus", new TableInfo.Column("accStatus", "INTEGER", false, 0, null, 1));
		userColumns.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, 1));
		userColumns.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
		userColumns.put("coin", new TableInfo.Column("coin", "INTEGER", false, 0, null, 1));
		userColumns.put("imToken", new TableInfo.Column("imToken", "TEXT", false, 0, null, 1));
		userColumns.put("introduce", new TableInfo.Column("introduce", "TEXT", false, 0, null, 1));
		userColumns.put("isNew", new TableInfo.Column("isNew", "INTEGER", false, 0, null, 1));
		userColumns.put("loveTendency", new TableInfo.Column("loveTendency", "INTEGER", false, 0, null, 1));
		userColumns.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
		userColumns.put("notDisturb", new TableInfo.Column("notDisturb", "INTEGER", false, 0, null, 1));
		userColumns.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, 1));
		userColumns.put("soundType", new TableInfo.Column("soundType", "INTEGER", false, 0, null, 1));
		userColumns.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
		userColumns.put("userCountry", new TableInfo.Column("userCountry", "TEXT", false, 0, null, 1));
		userColumns.put("hasRegister", new TableInfo.Column("hasRegister", "INTEGER", false, 0, null, 1));
		userColumns.put("vipType", new TableInfo.Column("vipType", "INTEGER", false, 0, null, 1));
		userColumns.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, 1));
		userColumns.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, 1));
		userColumns.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, 1));
		userColumns.put("isLike", new TableInfo.Column("isLike", "INTEGER", false, 0, null, 1));
		userColumns.put("inBlack", new TableInfo.Column("inBlack", "INTEGER", false, 0, null, 1));
		userColumns.put("recommend", new TableInfo.Column("recommend", "INTEGER", false, 0, null, 1));
		// acType and leftTime are the only non-key user columns declared not-null, so a nullable
		// column of either name in the database makes the comparison fail.
		userColumns.put("acType", new TableInfo.Column("acType", "INTEGER", true, 0, null, 1));
		userColumns.put("leftTime", new TableInfo.Column("leftTime", "INTEGER", true, 0, null, 1));
		userColumns.put("impression", new TableInfo.Column("impression", "TEXT", false, 0, null, 1));
		userColumns.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
		userColumns.put("videos", new TableInfo.Column("videos", "TEXT", false, 0, null, 1));
		// The two empty sets mean the table is expected to have no foreign keys and no indices.
		TableInfo tableInfo = new TableInfo("user", userColumns, new HashSet(0), new HashSet(0));
		TableInfo foundTableInfo = TableInfo.read(database, "user");
		if (!tableInfo.equals(foundTableInfo)) {
			return new RoomOpenHelper.ValidationResult(false, "user(com.open.chat.bean.UserInfoBean).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo);
		}
		// Every call column is declared not-null, with uid again the sole primary key.
		HashMap callColumns = new HashMap(5);
		callColumns.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
		callColumns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
		callColumns.put("direction", new TableInfo.Column("direction", "TEXT", true, 0, null, 1));
		callColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
		callColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
		TableInfo callTableInfo = new TableInfo("call", callColumns, new HashSet(0), new HashSet(0));
		TableInfo foundCallTableInfo = TableInfo.read(database, "call");
		if (!callTableInfo.equals(foundCallTableInfo)) {
			return new RoomOpenHelper.ValidationResult(false, "call(com.open.chat.bean.CallRecord).\n Expected:\n" + callTableInfo + "\n Found:\n" + foundCallTableInfo);
		}
		return new RoomOpenHelper.ValidationResult(true, null);
	}

	private void initFields(int resultCode, Object payload) {
		this.payload = payload;
		this.resultCode = resultCode;
	}
}
