package net.telmetra.dreeve.upload.data.api;

import unnamed.FormPart;
import unnamed.HttpPost;
import unnamed.HttpResponse;
import unnamed.MultipartBodyPart;
import unnamed.MultipartRequest;
import unnamed.SuspendContinuation;

/**
 * Both endpoints are POST; the upload sends its metadata as a single multipart form part.
 */
public interface DreeveApiService {

    @HttpPost("api/v1/status")
    Object checkStatus(SuspendContinuation<? super HttpResponse<DreeveStatusResponse>> continuation);

    @MultipartRequest
    @HttpPost("api/v1/activity/upload")
    Object uploadActivity(@FormPart MultipartBodyPart metadata, SuspendContinuation<? super HttpResponse<DreeveUploadResponse>> continuation);
}
