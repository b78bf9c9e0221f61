/*
 * Calls ChatRepository directly against the test server, with no screens, to check sign-up,
 * follows, gifts, blocks, the wall, the config and the banners. It also checks that a reply the
 * client cannot decode fails the call. setUp signs up a fresh user and saves it in CallManager, so
 * each test's calls carry that user's token. Results are read from the repository calls
 * themselves, from the server's request log, or after setting coins on the server.
 */
package com.open.chat

import app.chat.ChatRepository
import app.events.CallManager
import com.open.chat.bean.SendGiftBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** ChatRepository through the real client, headers and reply decoding, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /**
     * The uid that the follows, gifts and blocks are aimed at.
     */
    private val anchor = 20001

    @Before
    fun setUp() {
        TestWorld.reset()
        // Sign up by device id, as the login does, and keep the token for the next requests.
        val user = runBlocking { ChatRepository.getUserInfo(null) }!!
        CallManager.saveUser(user)
    }

    @Test
    fun signUpGivesATokenThatIdentifiesTheUser() = runBlocking {
        val me = CallManager.userLiveData.value!!
        assertNotNull(me.token)
        assertEquals(true, me.hasRegister)
        assertEquals(me.uid, ChatRepository.getMyInfo(null)!!.uid)
        val last = TestWorld.server.requests().last { it.path.endsWith("la/x_bv/") }
        // The last request to a path ending la/x_bv/ carries the saved token in vvtz and the
        // device id in ycp.
        assertEquals(me.token, last.headers["vvtz"])
        assertEquals(device.DeviceInfo.deviceId, last.headers["ycp"])
    }

    @Test
    fun followingPutsTheAnchorOnTheFollowListAndUnfollowingTakesItOff() = runBlocking {
        ChatRepository.follow(anchor, true, null)
        assertTrue(ChatRepository.getAnchorState(null)!!.any { it.uid == anchor })
        ChatRepository.follow(anchor, false, null)
        assertFalse(ChatRepository.getAnchorState(null)!!.any { it.uid == anchor })
    }

    @Test
    fun aGiftLowersTheBalanceAndTooFewCoinsAreRefused() = runBlocking {
        TestWorld.server.setCoins(CallManager.userLiveData.value!!.uid, 100)
        // With 100 coins, gift 1 leaves 90, so it costs 10 here.
        assertEquals(90, ChatRepository.sendGift(SendGiftBody(anchor, 1), null)!!.balance)
        // A 99-coin gift needs more than the 90 left: refused, nothing paid.
        assertEquals(null, ChatRepository.sendGift(SendGiftBody(anchor, 5), null))
        assertEquals(90, ChatRepository.getMyInfo(null)!!.coin)
    }

    @Test
    fun blockingPutsTheUserOnTheBlockListAndUnblockingTakesItOff() = runBlocking {
        assertEquals(5132, ChatRepository.block(anchor, true, null).errorCode)
        assertTrue(ChatRepository.getBlackUsers(null)!!.any { it.rUser.uid == anchor })
        ChatRepository.block(anchor, false, null)
        assertFalse(ChatRepository.getBlackUsers(null)!!.any { it.rUser.uid == anchor })
    }

    @Test
    fun theWallConfigAndBannersComeFromTheServer() = runBlocking {
        assertTrue(ChatRepository.getAnchorWall("hot", "", null, null, null)!!.isNotEmpty())
        assertNotNull(ChatRepository.getConfig(null).data)
        assertTrue(ChatRepository.getBanner(null)!!.banner!!.isNotEmpty())
    }

    @Test
    fun aReplyNotInTheEncodedFormFailsTheCall() = runBlocking {
        // The server is started once and shared by every test, and reset does not touch this
        // setting, so the finally turns plain replies off again.
        TestWorld.server.setPlainReplies(true)
        try {
            ChatRepository.getMyInfo(null)
            fail("a plain reply must not decode")
        } catch (e: IOException) {
            assertEquals("decrypt err", e.message)
        } finally {
            TestWorld.server.setPlainReplies(false)
        }
    }
}
