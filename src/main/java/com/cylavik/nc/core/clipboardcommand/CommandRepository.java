/*
 * Requests the command for a token and returns a LiveDataResult with the enqueued call and the
 * LiveData that its ApiCallback fills.
 */
package com.cylavik.nc.core.clipboardcommand;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class CommandRepository extends CoreRepository {

	/**
	 * There is one LiveData per repository, returned by every fetchCommand call, so observers of
	 * an earlier result also see the responses to later requests.
	 */
	private final MutableLiveData<Resource<CommandModel>> liveData = new MutableLiveData<>();

	public LiveDataResult<CommandModel> fetchCommand(String token) {
		LiveDataResult<CommandModel> result = new LiveDataResult<>();
		result.liveData = liveData;

		result.call = coreApi.getCommand(token);
		result.call.enqueue(new ApiCallback<>(liveData));

		return result;
	}

	/**
	 * The same query under the name that the older pages (RawActivityForNormal) call.
	 */
	public LiveDataResult<CommandModel> queryCommand(String token) {
		return fetchCommand(token);
	}

}
