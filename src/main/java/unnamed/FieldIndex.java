package unnamed;

import android.renderscript.Element;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Vị trí của một trường trong dữ liệu nhị phân: các trường được ghi theo index tăng dần, không có
 * tên hay thẻ. lengthType là độ rộng của kích thước đứng trước một List hoặc byte[]; raw ghi byte[]
 * không kèm kích thước (đọc đến hết buffer).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldIndex {
	int index();

	Element.DataType lengthType() default Element.DataType.SIGNED_32;

	boolean raw() default false;
}
