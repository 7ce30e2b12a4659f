package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for data binding's library mapper (see androidx.databinding.DataBinderMapper).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
