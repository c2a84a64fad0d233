/*
 * Two sources for the same board tree, local storage or the network, each returning it wrapped in
 * BaseResultModel.
 */
package com.brasanix.discuz.service;

import com.brasanix.discuz.model.BaseResultModel;
import com.brasanix.discuz.model.BoardModel;

public interface BoardService {

    BaseResultModel<BoardModel> getBoardModelByLocal();

    BaseResultModel<BoardModel> getBoardModelByNet();
}
