/*
 * Handles the bridge method "startTopicList" by opening a topic list screen for the board id
 * passed from JavaScript. run stores the bridge, the parsed parameter and a board service in
 * fields, then starts LocalDataTask. That task loads the board tree from local storage on a
 * background thread. It falls back to NetDataTask when the result is null or has rs of zero. Both
 * paths end in dispatchActivity, which looks up the board's display name and launches the screen.
 */
package com.brasanix.widget.web.js.handlers;

import android.os.AsyncTask;

import com.brasanix.discuz.helper.ActivityDispatchHelper;
import com.brasanix.discuz.model.BaseResultModel;
import com.brasanix.discuz.model.BoardChild;
import com.brasanix.discuz.model.BoardModel;
import com.brasanix.discuz.model.BoardParent;
import com.brasanix.discuz.model.ConfigComponentModel;
import com.brasanix.discuz.service.BoardService;
import com.brasanix.discuz.service.impl.BoardServiceImpl;
import com.brasanix.utils.DZLogUtil;
import com.brasanix.widget.web.js.BaseHandler;
import com.brasanix.widget.web.js.Bridge;

import java.util.List;

public class StartTopicListHandler implements BaseHandler {

    public static final String METHOD_NAME = "startTopicList";
    private Parameter mParameter;
    private BoardService mBoardService;
    private LocalDataTask mLocalTask;
    private Bridge mBridge;

    @Override
    public void run(Bridge bridge, String methodID, String jsonString) {
        Parameter parameter = bridge.convertParameter(METHOD_NAME,
            methodID,
            jsonString,
            Parameter.class);

        // A parameter that fails to convert ends the call here, so no task starts and no screen
        // opens.
        if (null == parameter) {
            return;
        } else {
            DZLogUtil.i("StartTopicListHandler", parameter.toString());
        }
        mBridge = bridge;
        mParameter = parameter;
        mBoardService = new BoardServiceImpl(bridge.getContext());
        // This must follow the assignment of mParameter: building LocalDataTask also builds its
        // NetDataTask, whose field initializer reads mParameter.boardId.
        mLocalTask = new LocalDataTask();
        mLocalTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The board name stays empty when the result is null, rs is zero, data is missing or no child
     * matches. The break leaves only the child loop, so a match in a later parent would replace
     * the name.
     */
    private void dispatchActivity(BaseResultModel<BoardModel> boardModel, long forumId) {
        String boardName = "";
        if (null != boardModel && boardModel.getRs() != 0) {
            BoardModel board = boardModel.getData();
            if (null != board) {
                List<BoardParent> boardParents = board.getParentList();
                if (null != boardParents) {
                    for (BoardParent boardParent : boardParents) {
                        if (null != boardParent) {
                            List<BoardChild> boardChilds = boardParent.getChildList();
                            if (null != boardChilds) {
                                for (BoardChild child : boardChilds) {
                                    if (null != child) {
                                        if (child.getBoardId() == forumId) {
                                            boardName = child.getBoardName();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The screen opens even with an empty title, for example after a network result with rs of
        // zero.
        ConfigComponentModel componentModel = new ConfigComponentModel();
        componentModel.setForumId(forumId);
        componentModel.setOrderby("all");
        componentModel.setType("topiclistSimple");

        componentModel.setStyle("circle");
        componentModel.setSubDetailViewStyle("circle");
        componentModel.setListImagePosition(2);
        componentModel.setListTitleLength(20);
        componentModel.setListSummaryLength(40);
        componentModel.setTitle(boardName);
        ActivityDispatchHelper.dispatchActivity(mBridge.getContext(), componentModel);
    }

    class LocalDataTask extends AsyncTask<Void, Void, BaseResultModel<BoardModel>> {

        /**
         * The local path also borrows this task's board id, so it is created even when it never
         * runs.
         */
        private final NetDataTask mNetTask = new NetDataTask();

        @Override
        protected BaseResultModel<BoardModel> doInBackground(Void... params) {
            return mBoardService.getBoardModelByLocal();
        }

        @Override
        protected void onPostExecute(BaseResultModel<BoardModel> result) {
            super.onPostExecute(result);
            // A nonzero rs counts as a usable local result; anything else triggers the network
            // load.
            if (null != result && result.getRs() != 0) {
                dispatchActivity(result, mNetTask.mBoardId);
            } else {
                mNetTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

    }

    class NetDataTask extends AsyncTask<Void, Void, BaseResultModel<BoardModel>> {

        /**
         * The id is copied when the task is constructed, not when it executes.
         */
        private final long mBoardId = mParameter.boardId;

        @Override
        protected BaseResultModel<BoardModel> doInBackground(Void... params) {
            return mBoardService.getBoardModelByNet();
        }

        @Override
        protected void onPostExecute(BaseResultModel<BoardModel> result) {
            super.onPostExecute(result);
            // Dispatches whatever the network returned, including null, so the screen always opens
            // once this runs.
            dispatchActivity(result, mBoardId);
        }

    }

    class Parameter {
        private long boardId;

        @Override
        public String toString() {
            return "StartTopicListHandler Parameter {boardId = '" + boardId + "'}";
        }
    }
}
