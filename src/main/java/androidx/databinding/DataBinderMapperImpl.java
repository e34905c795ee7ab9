package androidx.databinding;

/**
 * Written by the data binding compiler into every app: DataBindingUtil creates it in its own
 * package and it hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.selnetra.DataBinderMapperImpl());
  }
}
