package app.factory;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Implementations get the service class and the ObjectEncoder extras, and return a ServiceFactory rather
 * than an instance of clz.
 */
public interface ServiceFactory {

    /**
     * 创建服务
     *
     * @param clz service
     * @param extras 参数
     * @return 实例
     */
    ServiceFactory createService(Class clz, ObjectEncoder extras);
}
