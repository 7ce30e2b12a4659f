package com.chad.library;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for the adapter library's data binding mapper (see androidx.databinding.DataBinderMapper).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
